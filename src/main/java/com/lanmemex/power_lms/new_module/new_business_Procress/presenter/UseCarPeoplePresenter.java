/*
 * Passes passenger requests from the screen to the model and hands the results back to the view:
 * create, update, paged listing, single and batch delete, and batch delete or recover of real and
 * temporary passengers. Each method asks mModel for an observable, subscribes with an RxSubscriber
 * built on mContext, and registers that subscription with mRxManage. Success goes to the view
 * callback named after the request, and every failure goes to mView.showErrorTip. The class keeps
 * no state of its own beyond the inherited mModel, mView, mContext and mRxManage, and it enforces
 * no order between calls.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.UseCarPeopleContract;

/**
 * 功能:业务流程新增乘车人、删除乘车人、查询所有乘车人、更新乘车人(指定常用乘车人)
 */

public class UseCarPeoplePresenter extends UseCarPeopleContract.Presenter {

    //恢复多个真实乘车人/臨時乘车人
    @Override
    public void getCommon_User_Real_Fake_RecovePresenter(JsonArray jsonElements) {
        // The JsonArray goes to the model unchanged. Its element format and contents are not
        // checked here, so an empty array is still sent.
        mRxManage.add(mModel.getCommon_User_Real_Fake_RecoverModel(jsonElements).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        // The server's reply string is passed on raw. Deciding whether it means
                        // success is left to the view.
                        mView.returnCommon_User_Real_Fake_Recove(string);
                    }
                }));
    }

    //新建乘车人
    @Override
    public void getWorkflowCommonUserAddPresenter(int type, String name, String phoneNumber, String UseCarUnit) {
        // Name, phoneNumber and UseCarUnit are all Strings, so their order must match
        // WorkflowCommonUserAddModel exactly. A swap compiles without warning.
        mRxManage.add(mModel.WorkflowCommonUserAddModel(type, name, phoneNumber, UseCarUnit).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        // The view gets the reply string only, not a new passenger object. A
                        // screen that needs the new entry would have to list the passengers again.
                        mView.returnWorkflowCommonUserAdd(string);
                    }
                }));
    }

    //删除乘车人
    @Override
    public void getWorkflowCommonUserDeletePresenter(String id) {
        // This deletes by id through a different model call than the real or temporary delete
        // below. The caller must pick the call that matches the kind of passenger the id belongs
        // to.
        mRxManage.add(mModel.getWorkflowCommonUserDeleteModel(id).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflowCommonUserDelete(string);
                    }
                }));
    }

    //删除多个乘车人
    @Override
    public void getWorkflowCommonUserDeletesPresenter(JsonArray jsonElements) {
        // This is the batch form of the single delete above. It reports one result string for the
        // whole array.
        mRxManage.add(mModel.getWorkflowCommonUserDeletesModel(jsonElements).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflowCommonUserDeletes(string);
                    }
                }));
    }

    //查询所有乘车人
    @Override
    public void getWorkflowCommonUserPageListPresenter(int user_Type, String SearchValue, int cur_Page, boolean IsDel) {
        // user_Type, SearchValue, cur_Page and IsDel go to the model unchanged. Page numbering and
        // any merging of pages are up to the caller.
        mRxManage.add(mModel.getWorkflowCommonUserPageListModel(user_Type, SearchValue, cur_Page, IsDel).subscribe
                (new RxSubscriber<UseCarPeopleBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // All methods here share this one error callback, so the view cannot tell
                        // from it which request failed.
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(UseCarPeopleBean useCarPeopleBean) {
                        // The whole page bean reaches the view as one object. It is not unpacked
                        // into a list here.
                        mView.returnWorkflowCommonUserPageList(useCarPeopleBean);
                    }
                }));
    }

    //删除真实乘车人/臨時乘车人
    @Override
    public void getWorkflowCommonUserReal_FakeDeletePresenter(String id) {
        // This uses the same String-id signature as the common delete. Swapping the two calls
        // still compiles but targets the other passenger store.
        mRxManage.add(mModel.getWorkflowCommonUserReal_FakeDeleteModel(id).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflowCommonUserReal_FakeDelete(string);
                    }
                }));
    }

    //删除多个真实乘车人/臨時乘车人
    @Override
    public void getWorkflowCommonUserReal_FakeDeletesPresenter(JsonArray jsonElements) {
        // This pairs with the recover call at the top. Both take a JsonArray of the same kind of
        // passengers.
        mRxManage.add(mModel.getWorkflowCommonUserReal_FakeDeletesModel(jsonElements).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflowCommonUserReal_FakeDeletes(string);
                    }
                }));
    }

    //更新乘车人(指定常用乘车人)
    @Override
    public void getWorkflowCommonUserUpdatePresenter(int DataType, String Name, String Phone, String Workflow_Common_UserId,
                                                     String UseCarUnit) {
        // Name, Phone, Workflow_Common_UserId and UseCarUnit are all Strings, so the argument order must match
        // the model signature. A swap compiles but updates the wrong fields.
        mRxManage.add(mModel.getWorkflowCommonUserUpdateModel(DataType, Name, Phone, Workflow_Common_UserId, UseCarUnit).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        // Like the other write calls, the update result is a plain string with no
                        // refreshed passenger data.
                        mView.returnWorkflowCommonUserUpdate(string);
                    }
                }));
    }
}
