/*
 * Drives the create-or-add business screen. It requests a RealCheckBean lookup, two forms of the
 * user's company list (one keyed by ListType, one without arguments), and a button action on a
 * single company. Each method subscribes to the matching mModel stream through an RxSubscriber on
 * mContext and adds that subscription to mRxManage. Errors go to showErrorTip and results go to
 * the view callback of the same name.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CreateOrAddBusinessContract;

import java.util.List;

public class CreateOrAddBusinessPresenter extends CreateOrAddBusinessContract.Presenter {

    @Override
    public void getRealCheckInfoPresenter(String label) {
        // label is never sent to the model. The anonymous subscriber captures it and returns it
        // together with the bean, so the view can tell which caller asked for the check.
        mRxManage.add(mModel.getRealCheckInfoModel().subscribe(new RxSubscriber<RealCheckBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(RealCheckBean bean) {
                mView.getRealCheckInfoView(bean,label);
            }
        }));
    }
    @Override
    public void getCompanyListByUser20250922Presenter(int ListType) {
        // This method and getCompanyListByUserPresenter fetch separate streams with different
        // result types. This one returns a List of NewCompanyListBean and the other a single
        // CompanyListByUserBean, and each reports to its own view callback.
        mRxManage.add(mModel.getCompanyListByUser20250922Model(ListType).subscribe(new RxSubscriber<List<NewCompanyListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<NewCompanyListBean> bean) {
                mView.returnCompanyListByUser20250922View(bean);
            }
        }));
    }

    @Override
    public void getCompanyListByUserPresenter() {
        mRxManage.add(mModel.getCompanyListByUserModel().subscribe(new RxSubscriber<CompanyListByUserBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CompanyListByUserBean bean) {
                mView.returnCompanyListByUserView(bean);
            }
        }));
    }

    @Override
    public void getCompanyListByUser_ButtonPresenter(String CompanyId, int ButtonType) {
        // The reply is a plain String passed unparsed to returnCompanyListByUser_ButtonView, and
        // CompanyId and ButtonType go to the model as given.
        mRxManage.add(mModel.getCompanyListByUser_ButtonModel(CompanyId,ButtonType).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String bean) {
                mView.returnCompanyListByUser_ButtonView(bean);
            }
        }));
    }


}
