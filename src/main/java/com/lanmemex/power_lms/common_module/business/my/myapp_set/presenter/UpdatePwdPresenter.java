/*
 * Drives the change-password screen in three calls: one fetches password data, one fetches an RSA
 * public key, and one submits the change. Each subscribes to the model, registers with mRxManage
 * and passes its result to the view. Every error is shown only as a toast with the ic_wrong
 * drawable and is never sent to the view.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

public class UpdatePwdPresenter extends UpdatePwdConstract.Presenter {

    @Override
    public void getPwdPresenter() {
        mRxManage.add(mModel.getPwdModel().subscribe(new RxSubscriber<PassWordBean>(mContext) {
            @Override
            protected void _onNext(PassWordBean passWordBean) {
                mView.returnPwdView(passWordBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    /**
     * 获取RSA公钥
     */
    @Override
    public void getRSAPublicKeyPresenter() {
        // The key is only handed to the view here; updatePwd receives its key as a parameter and
        // does not fetch one itself.
        mRxManage.add(mModel.getRSAPublicKeyModel().subscribe(new RxSubscriber<RSAPublicKeyBean>(mContext,true) {
            @Override
            protected void _onNext(RSAPublicKeyBean mRSAPublicKeyBean) {
                mView.returnRSAPublicKeyView(mRSAPublicKeyBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void updatePwd(String oldpassword, String password, String confirmPassword, String key) {
        // All four strings go to the model unchanged, and password and confirmPassword are not
        // compared here.
        mRxManage.add(mModel.updatePwd(oldpassword, password, confirmPassword, key).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String isupdate) {
                // The returned string is forwarded as it is, under the name isupdate.
                mView.isUpdate(isupdate);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }
}
