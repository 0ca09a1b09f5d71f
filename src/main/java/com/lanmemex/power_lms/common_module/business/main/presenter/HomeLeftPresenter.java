/*
 * Each action subscribes to the matching Model Observable and adds the subscription to mRxManage,
 * keeping it with the presenter's other subscriptions. Arguments pass to the Model in the order
 * received.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

/**
 * Creates a company or updates one; results go unchanged to the view, failures to showErrorTip.
 */
public class HomeLeftPresenter extends HomeLeftContract.Presenter {
    @Override
    public void businessComPanyAddPresenter(String companyName, String contactP, String contactT) {
        // The create result is handed to the view unchanged; nothing is checked or stored in the
        // presenter.
        mRxManage.add(mModel.businessComPanyAddModel(companyName, contactP, contactT).subscribe(new RxSubscriber<ChangeCompanyBean>(mContext, false) {
            @Override
            protected void _onNext(ChangeCompanyBean bean) {
                mView.returnBusinessComPanyAddView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void Business_ComPany_UpdatePresenter(String companyId, String companyName, String contactMan, String contactPho) {
        // The update answer is a plain String passed on as received; its meaning is left to the
        // view.
        mRxManage.add(mModel.Business_ComPany_UpdateModel(companyId, companyName, contactMan, contactPho).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String str) {
                mView.returnBusiness_ComPany_UpdateView(str);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
