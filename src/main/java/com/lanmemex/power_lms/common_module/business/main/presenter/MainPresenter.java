/*
 * Connects the main screen's view to its model through independent one-shot requests, each started
 * by a presenter method and finished by one view callback for its result. Some methods pass a
 * caller value, such as an inspection string or a title, along with the request so the view gets
 * it back beside the response without the presenter storing it. Failures go to showErrorTip, to a
 * toast with the ic_wrong image, or to both, depending on the method. Anyone changing error
 * display must therefore check each method separately.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import java.util.List;

/**
 * Each subscription is added to mRxManage.
 * Results reach the view without being changed here.
 */
public class MainPresenter extends MainContract.Presenter {

    @Override
    public void getRealCheckInfoPresenter(String Inspection) {
        // The Inspection argument is not sent to the model; the callback captures it and hands it
        // back with the result, so the view receives the same value it passed in.
        mRxManage.add(mModel.getRealCheckInfoModel()
                .subscribe(new RxSubscriber<RealCheckBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(RealCheckBean realCheckBean) {
                        mView.getRealCheckInfoView(realCheckBean,Inspection);
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo()
                .subscribe(new RxSubscriber<UserInfoBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        // This request reports a failure twice, once through the view and once as
                        // a toast with the ic_wrong image; the car-icon and change-company
                        // requests below do the same.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        mView.getUserInfo(userInfoBean);
                    }
                }));
    }

    @Override
    public void getCarIconsPresenter() {
        mRxManage.add(mModel.getCarIconsModel()
                .subscribe(new RxSubscriber<List<CarIconsBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<CarIconsBean> carIconsBeans) {
                        mView.getViewCarIcons(carIconsBeans);
                    }
                }));
    }

    @Override
    public void getChangeCompany(String title) {
        // title is not part of the request; like Inspection above, it is only carried through to
        // getChangeCompanys so the view gets it back with the list.
        mRxManage.add(mModel.getChangeCompany()
                .subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<ChangeCompanyBean> changeCompanyBeans) {
                        mView.getChangeCompanys(changeCompanyBeans, title);
                    }
                }));

    }

    @Override
    public void getAppUpdate(int verCode) {
        // verCode is forwarded as given and no version comparison is made here; the view gets the
        // returned bean whole and decides what to do with it.
        mRxManage.add(mModel.getAppUpdate(verCode)
                .subscribe(new RxSubscriber<AppUpdateBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AppUpdateBean homePageBean) {
                        mView.returnAppUpdateData(homePageBean);
                    }
                }));
    }
    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel()
                .subscribe(new RxSubscriber<List<AppModule>>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<AppModule> homePageBean) {
                        mView.returnPost_MenusView(homePageBean);
                    }
                }));
    }

    @Override
    public void getCompanyPresenter(String CompanyId) {
        mRxManage.add(mModel.getCompanyModel(CompanyId)
                .subscribe(new RxSubscriber<CompanyDetailsBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // Errors from this request show only a toast and never reach mView, so the
                        // view gets no callback at all when the company details fail to load.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(CompanyDetailsBean companyDetailsBean) {
                        mView.ReturnCompanyView(companyDetailsBean);
                    }
                }));
    }

    @Override
    public void PostSwitchCompanyValidPresenter(String CompanyID) {
        mRxManage.add(mModel.PostSwitchCompanyValidModel(CompanyID)
                .subscribe(new RxSubscriber<String>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String homePageBean) {
                        mView.returnPostSwitchCompanyValidView(homePageBean);
                    }
                }));
    }

    @Override
    public void PostIsHaveNewPresenter() {
        mRxManage.add(mModel.getPost_IsHaveNewModel()
                .subscribe(new RxSubscriber<HaveNewNoticeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(HaveNewNoticeBean haveNewNoticeBean) {
                        // The notice bean is forwarded whole, so deciding whether anything is new,
                        // and showing it, is left to the view.
                        mView.returnIsHaveNewView(haveNewNoticeBean);
                    }
                }));
    }
}
