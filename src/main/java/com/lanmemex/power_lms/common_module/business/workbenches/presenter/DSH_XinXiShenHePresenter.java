/*
 * Connects the staff-review view to its model. Each method subscribes to one model Observable,
 * registers the subscription with mRxManage, and passes the emitted value unchanged to a matching
 * return method on mView. Nothing is transformed or cached here, so results reach the view in
 * whatever order the requests complete. Errors are handled in three ways. The CheckingStaffInfo
 * lookups, Post_DepartmentTreePresenter and SetReadedPresenter drop errors silently. The
 * dictionary, user-type and reject-content lookups show a toast with R.drawable.ic_wrong. The
 * list, detail and submit calls pass the message to mView.showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;

import java.util.List;

public class DSH_XinXiShenHePresenter extends DSH_XinXIShenHeContract.Presenter {
    @Override
    public void CheckingStaffInfo_DataPresenter(String StaffId) {
        // Each subscription is handed to mRxManage, the shared holder for every request this
        // presenter starts. The four CheckingStaffInfo methods are identical apart from the model
        // and view methods they call.
        mRxManage.add(mModel.CheckingStaffInfo_DataModel(StaffId).subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
            @Override
            protected void _onNext(List<GuanLiQuanXianBean> DSHBean) {
                mView.returnCheckingStaffInfo_DataView(DSHBean);
            }

            // An empty _onError means a failed lookup produces no view callback at all, so the
            // screen keeps whatever it showed before.
            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void CheckingStaffInfo_FunctionRolePresenter(String StaffId) {
        mRxManage.add(mModel.CheckingStaffInfo_FunctionRoleModel(StaffId).subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
            @Override
            protected void _onNext(List<GuanLiQuanXianBean> DSHBean) {
                mView.returnCheckingStaffInfo_FunctionRoleView(DSHBean);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void CheckingStaffInfo_ProcessPresenter(String StaffId) {
        mRxManage.add(mModel.CheckingStaffInfo_ProcessModel(StaffId).subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
            @Override
            protected void _onNext(List<GuanLiQuanXianBean> DSHBean) {
                mView.returnCheckingStaffInfo_ProcessView(DSHBean);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void CheckingStaffInfo_StaffRolePresenter(String StaffId) {
        mRxManage.add(mModel.CheckingStaffInfo_StaffRoleModel(StaffId).subscribe(new RxSubscriber<List<GuanLiQuanXianBean>>(mContext) {
            @Override
            protected void _onNext(List<GuanLiQuanXianBean> DSHBean) {
                mView.returnCheckingStaffInfo_StaffRoleView(DSHBean);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void PostDictTypeListPresenter() {
        // These three lookups pass false as the second RxSubscriber argument, unlike the other
        // methods, and they report failure as a toast instead of through the view.
        mRxManage.add(mModel.PostDictTypeListModel().subscribe(new RxSubscriber<List<DictTypeListBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<DictTypeListBean> DictTypeListBeans) {
                mView.returnPostDictTypeList(DictTypeListBeans);
            }
        }));
    }

    @Override
    public void PostUserTypeListPresenter() {
        mRxManage.add(mModel.PostUserTypeModel().subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<JueSe_UserTypeBean> beans) {
                mView.returnUserTypeView(beans);
            }
        }));
    }

    @Override
    public void Post_DepartmentTreePresenter(String StaffId) {
        // StaffId is the only request argument. As in the CheckingStaffInfo lookups, errors are
        // ignored.
        mRxManage.add(mModel.Post_DepartmentTreeModel(StaffId).subscribe(new RxSubscriber<List<SuoShuBuMenBean>>(mContext) {
            @Override
            protected void _onNext(List<SuoShuBuMenBean> SuoshuBean) {
                mView.returnPost_DepartmentTreeView(SuoshuBean);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void SetReadedPresenter(String Sys_Notice_InfoId) {
        // The result arrives as a raw String and is handed to the view without any check.
        mRxManage.add(mModel.SetReadedModel(Sys_Notice_InfoId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnSetReadedView(s);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    @Override
    public void PostRejectContentPresenter() {
        mRxManage.add(mModel.PostRejectContentModel().subscribe(new RxSubscriber<List<String>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<String> strings) {
                mView.returnPostRejectContentView(strings);
            }
        }));
    }

    @Override
    public void getBusinessStaffCheckList(String state, int pageIndex, String startTime, String endTime, String keyWord, String idNumber) {
        // pageIndex and the filter strings pass through untouched. This method does no paging or
        // empty-filter handling of its own.
        mRxManage.add(mModel.getBusinessStaffCheckListModel(state, pageIndex, startTime, endTime, keyWord, idNumber).subscribe(new RxSubscriber<InformationAuditBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // Unlike the lookup methods, failures here reach the view through showErrorTip, so
                // the screen can display them.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(InformationAuditBean dateBean) {
                mView.returnBusinessStaffCheckList(dateBean);
            }
        }));
    }

    @Override
    public void getPostCheckingStaffInfo_V2Presenter(String StaffId) {
        // Fetches a single record by StaffId and forwards the whole DSHDetailsBean.
        mRxManage.add(mModel.getPostCheckingStaffInfo_V2Model(StaffId).subscribe(new RxSubscriber<DSHDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(DSHDetailsBean dateBean) {
                mView.returnPostCheckingStaffInfo_V2View(dateBean);
            }
        }));
    }

    /**
     * The flags and the five JsonArray id lists are forwarded in their declared order. Swapping
     * two arrays of the same type would still compile, but it would hand the lists to the wrong
     * model parameters.
     */
    @Override
    public void getSubmitStaffCheck_V3Presenter(boolean isDriver, String StaffId, String Code, String PositionId, boolean IsAgree, JsonArray DepartmentIds, JsonArray RoleIds, JsonArray StaffRoleIds, JsonArray DataRoleIds, JsonArray ProcessRoleIds) {
        mRxManage.add(mModel.getSubmitStaffCheck_V3Model(isDriver, StaffId, Code, PositionId, IsAgree, DepartmentIds, RoleIds, StaffRoleIds, DataRoleIds, ProcessRoleIds).subscribe(new RxSubscriber<DSHReturnBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(DSHReturnBean result) {
                mView.returnSubmitStaffCheck_V3View(result);
            }
        }));
    }

    @Override
    public void getSubmitLicense_V2Presenter(String staffId, String checkComment, boolean isAgree) {
        // checkComment and isAgree are passed on as given, and the String reply goes to
        // returnSubmitLicense_V2View.
        mRxManage.add(mModel.getSubmitLicense_V2Model(staffId, checkComment, isAgree).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnSubmitLicense_V2View(result);
            }
        }));
    }
}
