/*
 * Connects the settings screen to its model: each method subscribes to one model request,
 * registers the subscription with mRxManage, and passes the result to a matching view callback.
 * Failures go one of two ways: to the view's showErrorTip, or to an image toast with the ic_wrong
 * drawable. Only getAppUpdate, getAppLogout and getCloseAccountState report errors to the view.
 * The calls are independent, and none relies on another having run first.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

public class SetPresenter extends SetContract.Presenter {

    /**
     * 应用更新检测
     * @param versionCode
     */
    @Override
    public void getAppUpdate(int versionCode) {
        // The version code goes to the model unchanged, and the whole AppUpdateBean is handed to
        // the view.
        mRxManage.add(mModel.getAppUpdate(versionCode).subscribe(new RxSubscriber<AppUpdateBean>(mContext) {
            @Override
            protected void _onNext(AppUpdateBean upDataBean) {
                mView.returnAppUpdateData(upDataBean);
            }
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void logout() {
        mRxManage.add(mModel.logout().subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String reply) {
                // The reply text is never read, so any successful emission triggers the view's
                // logout.
                mView.logout();
            }
            @Override
            protected void _onError(String message) {
                // On failure mView.logout is not called; the message appears only as a toast.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void getAppLogout(String reason) {
        mRxManage.add(mModel.getAppLogout(reason).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onNext(Boolean isLogout) {
                // The Boolean is passed through as it is, so the view receives both true and false
                // results.
                mView.returnAppLogout(isLogout);
            }
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext) {
            @Override
            protected void _onNext(UserInfoBean mUserInfoBean) {
                mView.getUserInfo(mUserInfoBean);
            }
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void getPostPostMQTTConfigPresenter() {
        // This subscriber gets the extra flag set to true, getCloseAccountState passes false, and
        // the other requests here use the one-argument constructor.
        mRxManage.add(mModel.getMQTTConfigBean().subscribe(new RxSubscriber<MqttPeiZhiBean>( mContext, true) {
            @Override
            protected void _onNext(MqttPeiZhiBean mMqttPeiZhiBean) {
                mView.returnPostMQTTConfigView(mMqttPeiZhiBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }

    @Override
    public void getCloseAccountState() {
        // The flag here is false, unlike the MQTT config request above.
        mRxManage.add(mModel.getCloseAccountState().subscribe(new RxSubscriber<CloseAccountStateBean>(mContext,false) {
            @Override
            protected void _onNext(CloseAccountStateBean mCloseAccountStateBean) {
                mView.returnCloseAccountState(mCloseAccountStateBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
