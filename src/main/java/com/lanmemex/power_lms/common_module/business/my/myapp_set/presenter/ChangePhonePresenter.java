/*
 * Presenter for the phone-number change screen. Each method asks the model for an observable,
 * subscribes with an RxSubscriber bound to mContext and adds the subscription to mRxManage.
 * Success passes the parsed bean to a matching view callback. Failure always shows a toast with a
 * wrong icon, and some methods also call showErrorTip. The presenter keeps no state of its own, so
 * any token or code moves between steps only through the arguments the caller passes in.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ChangePhoneConstract;

public class ChangePhonePresenter extends ChangePhoneConstract.Presenter {

    @Override
    public void CheckVerificationPresenter(String phoneNum, String content,String timestamp,String random,String signature) {
        // Adding the subscription to mRxManage hands it to the manager held by the base presenter
        // rather than leaving it unreferenced here.
        mRxManage.add(mModel.CheckVerificationModel(phoneNum, content, timestamp, random, signature).subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // The view gets the error text through showErrorTip as well as the toast, so it
                // can react to a failed check and not only display it.
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(ExVerificationBean exVerificationBean) {
                mView.returnCheckVerificationView(exVerificationBean);
            }
        }));
    }

    @Override
    public void RequestTokenIdPresenter(int userId, String oldPhone) {
        // On failure only a toast is shown, so the view never gets a callback; any waiting state
        // it sets before calling must not depend on a reply.
        mRxManage.add(mModel.RequestTokenIdModel(userId, oldPhone).subscribe(new RxSubscriber<RequestTokenBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(RequestTokenBean requestTokenBean) {
                mView.returnRequestTokenIdView(requestTokenBean);
            }
        }));
    }

    @Override
    public void TokenAndVerificationPresenter(String tokenId, int userId, String code,String timestamp,String random,String signature) {
        // This call parses its response into the same RequestTokenBean type as
        // RequestTokenIdPresenter, and hands it to a different view callback.
        mRxManage.add(mModel.TokenAndVerificationModel(tokenId, userId, code, timestamp, random, signature).subscribe(new RxSubscriber<RequestTokenBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(RequestTokenBean verificationBean) {
                mView.returnTokenAndVerificationView(verificationBean);
            }
        }));
    }

    @Override
    public void Update_PhoneModelPresenter(int userId, String oldPhone, String newPhone, String newPhoneCode, String token,String timestamp,String random,String signature) {
        // The caller passes the token, the new phone code and the signing values as they are; this
        // method does not check them.
        mRxManage.add(mModel.Update_PhoneModel(userId, oldPhone, newPhone, newPhoneCode, token, timestamp, random, signature).subscribe(new RxSubscriber<RequestTokenBean2>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(RequestTokenBean2 verificationBean) {
                mView.returnUpdate_PhoneModelView(verificationBean);
            }
        }));
    }

    @Override
    public void getImgVaild() {
        // This is the only subscriber here built with a second argument, true.
        mRxManage.add(mModel.getImgVaild().subscribe(new RxSubscriber<imgCodeBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(imgCodeBean imgCodeBean) {
                mView.returnImgVaild(imgCodeBean);
            }
        }));
    }

    @Override
    public void sendOtherPhone(String newPhone) {
        mRxManage.add(mModel.sendOtherPhone(newPhone).subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // The view receives the literal "1" rather than the server message, which appears
                // only in the toast.
                mView.showErrorTip("1");
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(ExVerificationBean exVerificationBean) {
                mView.returnOtherResult(exVerificationBean);
            }
        }));
    }
}
