/*
 * Runs each register / forgot-password request and routes the reply: success goes to the View
 * callback of the same subject, and each subscription is kept in mRxManage, the presenter's
 * subscription holder. mModel, mView and mContext come from BasePresenter and must be set before
 * any method here runs.
 */
package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.ExRegistFirstStepBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.SendSmsConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

/**
 * Presenter of the register / forgot-password screen. Failures are toasted; a failed code request
 * also reports "1" to the view, which re-enables its send button.
 */
public class SendSmsPresenter extends SendSmsConstract.Presenter {

    @Override
    public void sendPhone(String phone) {
        // RxSubscriber is given only the context here; getRSAPublicKeyPresenter is the one call
        // that passes an extra true.
        mRxManage.add(mModel.sendPhone(phone).subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
            @Override
            protected void _onNext(ExVerificationBean bean) {
                mView.returnResult(bean);
            }

            @Override
            protected void _onError(String message) {
                // The View receives the fixed text "1", not the message; the server's message only
                // reaches the toast.
                mView.showErrorTip("1");
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void sendOtherPhone(String phone) {
        mRxManage.add(mModel.sendOtherPhone(phone).subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
            @Override
            protected void _onNext(ExVerificationBean bean) {
                mView.returnOtherResult(bean);
            }

            @Override
            protected void _onError(String message) {
                // Same failure handling as sendPhone, so both send buttons react the same way.
                mView.showErrorTip("1");
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void getPwdPresenter() {
        mRxManage.add(mModel.getPwdModel().subscribe(new RxSubscriber<PassWordBean>(mContext) {
            @Override
            protected void _onNext(PassWordBean passWordBean) {
                mView.returnPwdView(passWordBean);
            }

            @Override
            protected void _onError(String message) {
                // On failure the View gets no callback; only the toast shows it.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void getRSAPublicKeyPresenter() {
        // The only subscriber in this class built with the extra true argument.
        mRxManage.add(mModel.getRSAPublicKeyModel().subscribe(new RxSubscriber<RSAPublicKeyBean>(mContext, true) {
            @Override
            protected void _onNext(RSAPublicKeyBean bean) {
                // The key delivered here is what userRegister and checkSms expect as publicKey.
                mView.returnRSAPublicKeyView(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void userRegister(String phone, String password, String nickName, String publicKey,
                             String verificationId, String verificationCode) {
        // Arguments keep the Model's order; all six are strings, so swapping phone and nickName
        // would still compile.
        mRxManage.add(mModel.userRegister(phone, password, nickName, publicKey, verificationId, verificationCode)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String result) {
                        // The server's reply reaches the View as plain text; this presenter does
                        // not inspect it.
                        mView.registerMessage(result);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }

    @Override
    public void checkSms(String password, String publicKey, String verificationId,
                         String verificationCode, String phone) {
        // Order is password first and phone last, unlike userRegister; all are strings, so a
        // mix-up compiles silently.
        mRxManage.add(mModel.checkSms(password, publicKey, verificationId, verificationCode, phone)
                .subscribe(new RxSubscriber<ExRegistFirstStepBean>(mContext) {
                    @Override
                    protected void _onNext(ExRegistFirstStepBean result) {
                        // A successful password reset reaches the View through returnCheck, not
                        // registerMessage.
                        mView.returnCheck(result);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }
}
