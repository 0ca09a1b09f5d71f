/*
 * Sends requests about a staff record from a screen to mModel and returns each result to mView.
 * Each method asks the model for one result, keyed by staffId, by a notice id, or by nothing for
 * the dictionary types. It then subscribes with an RxSubscriber on mContext and adds the
 * subscription to mRxManage. Department, role and detail lookups feed the view's return methods,
 * and getSubmitStaffCheck_V3Presenter sends the outcome together with the chosen ids. Failures
 * take three routes: the submit call uses mView.showErrorTip, three calls show a toast with an
 * error icon, and the other six make no call on failure.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;

import java.util.List;

public class YSH_XinXiShenHePresenter extends YSH_XinXIShenHeContract.Presenter {
    /**
     * Loads the department tree for staffId and passes the list of SuoShuBuMenBean to
     * returnPost_DepartmentTreeView as it arrives.
     */
    @Override
    public void Post_DepartmentTreePresenter(String staffId) {
        mRxManage.add(mModel.Post_DepartmentTreeModel(staffId)
                .subscribe(new RxSubscriber<List<SuoShuBuMenBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(List<SuoShuBuMenBean> suoShuBuMenBeans) {
                        mView.returnPost_DepartmentTreeView(suoShuBuMenBeans);
                    }
                })
        );
    }

    /**
     * The four CheckingStaffInfo calls share one shape: each takes staffId, gets a list of
     * GuanLiQuanXianBean from a different model method and sends it to its own view method, so the
     * view can tell the four lists apart only by which callback fires.
     */
    @Override
    public void CheckingStaffInfo_FunctionRolePresenter(String staffId) {
        mRxManage.add(mModel.CheckingStaffInfo_FunctionRoleModel(staffId)
                .subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(List<GuanLiQuanXianBean> guanLiQuanXianBeans) {
                        mView.returnCheckingStaffInfo_FunctionRoleView(guanLiQuanXianBeans);
                    }
                })
        );
    }

    /**
     * Same flow as the call above, using the data list model method and
     * returnCheckingStaffInfo_DataView.
     */
    @Override
    public void CheckingStaffInfo_DataPresenter(String staffId) {
        mRxManage.add(mModel.CheckingStaffInfo_DataModel(staffId)
                .subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(List<GuanLiQuanXianBean> guanLiQuanXianBeans) {
                        mView.returnCheckingStaffInfo_DataView(guanLiQuanXianBeans);
                    }
                })
        );
    }

    /**
     * Same flow, using the process list model method and returnCheckingStaffInfo_ProcessView.
     */
    @Override
    public void CheckingStaffInfo_ProcessPresenter(String staffId) {
        mRxManage.add(mModel.CheckingStaffInfo_ProcessModel(staffId)
                .subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(List<GuanLiQuanXianBean> guanLiQuanXianBeans) {
                        mView.returnCheckingStaffInfo_ProcessView(guanLiQuanXianBeans);
                    }
                })
        );
    }

    /**
     * Same flow, using the staff role list model method and returnCheckingStaffInfo_StaffRoleView.
     */
    @Override
    public void CheckingStaffInfo_StaffRolePresenter(String staffId) {
        mRxManage.add(mModel.CheckingStaffInfo_StaffRoleModel(staffId)
                .subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(List<GuanLiQuanXianBean> guanLiQuanXianBeans) {
                        mView.returnCheckingStaffInfo_StaffRoleView(guanLiQuanXianBeans);
                    }
                })
        );
    }

    /**
     * Builds the subscriber with a second argument of false, as the dictionary and details calls
     * also do, and shows failures as a toast with the ic_wrong image instead of calling the view.
     */
    @Override
    public void PostUserTypeListPresenter(String staffId) {
        mRxManage.add(mModel.PostUserTypeModel(staffId)
                .subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        // ToastUitl is called directly here, so the message appears even though
                        // mView gets no callback for the failure.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<JueSe_UserTypeBean> userTypeBeans) {
                        mView.returnUserTypeView(userTypeBeans);
                    }
                })
        );
    }

    /**
     * Takes no argument, so the dictionary type list it fetches is the same whichever staff record
     * is open.
     */
    @Override
    public void PostDictTypeListPresenter() {
        mRxManage.add(mModel.PostDictTypeListModel()
                .subscribe(new RxSubscriber<List<DictTypeListBean>>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<DictTypeListBean> dictTypeListBeans) {
                        mView.returnPostDictTypeList(dictTypeListBeans);
                    }
                })
        );
    }

    /**
     * Sends sysNoticeInfoId to SetReadedModel and hands the reply string to returnSetReadedView
     * unchanged.
     */
    @Override
    public void SetReadedPresenter(String sysNoticeInfoId) {
        mRxManage.add(mModel.SetReadedModel(sysNoticeInfoId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnSetReadedView(string);
                    }
                })
        );
    }

    /**
     * Sends the result for staffId: the two flags, code and positionId travel with five JsonArrays
     * of ids, all passed by position. Swapping two JsonArray parameters still compiles but sends
     * ids under the wrong list. The reply bean goes to returnSubmitStaffCheck_V3View and a failure
     * goes to showErrorTip.
     */
    @Override
    public void getSubmitStaffCheck_V3Presenter(boolean isDriver, String staffId,
                                                 String code, String positionId, boolean isAgree,
                                                 JsonArray departmentIds,JsonArray roleIds,JsonArray staffRoleIds,
                                                 JsonArray dataRoleIds,JsonArray processRoleIds) {
        mRxManage.add(mModel.getSubmitStaffCheck_V3Model(isDriver,staffId,code,positionId,isAgree,
                departmentIds,roleIds,staffRoleIds,dataRoleIds,processRoleIds)
                .subscribe(new RxSubscriber<DSHReturnBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(DSHReturnBean dshReturnBean) {
                        mView.returnSubmitStaffCheck_V3View(dshReturnBean);
                    }
                })
        );
    }

    /**
     * Loads the details bean for staffId for returnDetailsView; as with the type lists, a failure
     * becomes a toast and the view is not told.
     */
    @Override
    public void getCheckedStaffInfo_V2Presenter(String staffId) {
        mRxManage.add(mModel.getCheckedStaffInfo_V2Model(staffId)
                .subscribe(new RxSubscriber<YSHDetailsBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(YSHDetailsBean yshDetailsBean) {
                        mView.returnDetailsView(yshDetailsBean);
                    }
                })
        );
    }
}
