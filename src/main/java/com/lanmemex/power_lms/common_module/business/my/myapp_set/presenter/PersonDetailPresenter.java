/*
 * Each method here starts one model request, subscribes to it with a RxSubscriber built on
 * mContext, and adds the subscription to mRxManage; the answer reaches a single mView method
 * without any change made here. Arguments are sent to the model, echoed back to the view beside
 * the answer so the page can tell which call it is (operate, msg, content, code or menuId), or
 * both. Beyond the inherited mModel, mView, mContext and mRxManage, which nothing here sets and
 * which must be in place before any call, the methods share no state and impose no order among
 * themselves. Only getChangeCompany, PostSwitchCompanyValidPresenter and Post_MenusModelPresenter
 * pass true as the RxSubscriber flag; the rest pass false.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;

import java.util.List;

/**
 * Presenter of the "my" pages and the enterprise tabs. Every answer goes to the matching View
 * callback; a failure goes to showErrorTip.
 */
public class PersonDetailPresenter extends PersonDetailConstract.Presenter {

    /**
     * Needs no input; the UserInfoBean is handed over as received, so any field checks fall to the
     * view.
     */
    @Override
    public void getUserInfo() {
        // Each subscription is kept in mRxManage rather than dropped, so it stays reachable from
        // the presenter after this method returns.
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext, false) {
            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.getUserInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * operate never reaches the model, which takes no argument; it is captured by the subscriber
     * and returned with the ChangeCompanyBean list, so the view knows which action asked for it.
     * The list is forwarded as is, empty or not.
     */
    @Override
    public void getChangeCompany(String operate) {
        mRxManage.add(mModel.getChangeCompany().subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ChangeCompanyBean> bean) {
                mView.getChangeCompanys(bean, operate);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Same echo pattern as getChangeCompany: msg stays on the client and comes back to
     * getRealCheckInfoView together with the RealCheckBean.
     */
    @Override
    public void getRealCheckInfoPresenter(String msg) {
        mRxManage.add(mModel.getRealCheckInfoModel().subscribe(new RxSubscriber<RealCheckBean>(mContext, false) {
            @Override
            protected void _onNext(RealCheckBean bean) {
                mView.getRealCheckInfoView(bean, msg);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * No input; the LunBoTuBean goes to the view as received.
     */
    @Override
    public void BusinessCompanyBannnerListPresenter() {
        mRxManage.add(mModel.BusinessCompanyBannnerListModel().subscribe(new RxSubscriber<LunBoTuBean>(mContext, false) {
            @Override
            protected void _onNext(LunBoTuBean bean) {
                mView.returnBusinessCompanyBannnerListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * type is sent to the model but not echoed, so returnCarFlowOrder_Index_Statistics receives
     * only the HomeOrderBean.
     */
    @Override
    public void CarFlowOrder_Index_StatisticsPresenter(String type) {
        mRxManage.add(mModel.CarFlowOrder_Index_StatisticsModel(type).subscribe(new RxSubscriber<HomeOrderBean>(mContext, false) {
            @Override
            protected void _onNext(HomeOrderBean bean) {
                mView.returnCarFlowOrder_Index_Statistics(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCompanyListByUserPresenter() {
        mRxManage.add(mModel.getCompanyListByUserModel().subscribe(new RxSubscriber<CompanyListByUserBean>(mContext, false) {
            @Override
            protected void _onNext(CompanyListByUserBean bean) {
                mView.returnCompanyListByUserView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Takes no input and forwards the CurStateBean as received.
     */
    @Override
    public void getCurStatePresenter() {
        mRxManage.add(mModel.getCurStateModel().subscribe(new RxSubscriber<CurStateBean>(mContext, false) {
            @Override
            protected void _onNext(CurStateBean bean) {
                mView.returnCurStateView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Both code and menuId are sent to the model; the view later gets the answer with one of them
     * as its key.
     */
    @Override
    public void IsHasPrivilegePresenter(String code, String menuId) {
        mRxManage.add(mModel.IsHasPrivilegeModel(code, menuId).subscribe(new RxSubscriber<IsHasWorkBeanchBean>(mContext, false) {
            @Override
            protected void _onNext(IsHasWorkBeanchBean bean) {
                // The key is code unless code is the empty string, then menuId: code "" with
                // menuId "m1" gives "m1", code "A1" gives "A1". code must not be null, because
                // equals is called on it, and since this runs only in _onNext a null would fail
                // only once the answer arrives.
                mView.returnIsHasPrivilege(bean, code.equals("") ? menuId : code);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void PostIsHaveNewPresenter() {
        mRxManage.add(mModel.PostIsHaveNewModel().subscribe(new RxSubscriber<HaveNewNoticeBean>(mContext, false) {
            @Override
            protected void _onNext(HaveNewNoticeBean bean) {
                mView.returnIsHaveNewView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * switchCompanyId goes only to the model; the server's String answer is forwarded without
     * parsing.
     */
    @Override
    public void PostSwitchCompanyValidPresenter(String switchCompanyId) {
        mRxManage.add(mModel.PostSwitchCompanyValidModel(switchCompanyId).subscribe(new RxSubscriber<String>(mContext, true) {
            @Override
            protected void _onNext(String bean) {
                mView.returnPostSwitchCompanyValidView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The AlarmNumBean list is forwarded as received, so an empty list reaches
     * returnPost_CountView too.
     */
    @Override
    public void Post_CountPresenter() {
        mRxManage.add(mModel.Post_CountModel().subscribe(new RxSubscriber<List<AlarmNumBean>>(mContext, false) {
            @Override
            protected void _onNext(List<AlarmNumBean> bean) {
                mView.returnPost_CountView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Calls the model's Post_MenusModel; the AppModule list is passed on unfiltered and unsorted.
     */
    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel().subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {
            @Override
            protected void _onNext(List<AppModule> bean) {
                mView.returnPost_MenusView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * content is sent to the model and also returned beside the String answer, letting the view
     * pair the answer with the text it submitted.
     */
    @Override
    public void getScanCodePresenter(String content) {
        mRxManage.add(mModel.getScanCodeModel(content).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                mView.returnScanCodeView(bean, content);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void StaffMagStatePresenter() {
        mRxManage.add(mModel.StaffMagStateModel().subscribe(new RxSubscriber<Message2Bean>(mContext, false) {
            @Override
            protected void _onNext(Message2Bean bean) {
                mView.returnStaffMagState(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The DaiBanListBean list reaches the view unfiltered, empty lists included.
     */
    @Override
    public void WorkflowOrderNeedToDoPresenter() {
        mRxManage.add(mModel.WorkflowOrderNeedToDoModel().subscribe(new RxSubscriber<List<DaiBanListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<DaiBanListBean> bean) {
                mView.returnWorkflowOrderNeedToDo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    /**
     * permissionType is sent to the model only; returnIsPermissionView gets the IsPermissionBean
     * alone, so the answer does not say which type was asked.
     */
    @Override
    public void PostIsPermissionPresenter(int permissionType) {
        mRxManage.add(mModel.PostIsPermissionModel(permissionType).subscribe(new RxSubscriber<IsPermissionBean>(mContext, false) {
            @Override
            protected void _onNext(IsPermissionBean bean) {
                mView.returnIsPermissionView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
