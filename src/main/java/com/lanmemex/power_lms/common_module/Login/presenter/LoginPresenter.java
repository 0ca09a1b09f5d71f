/*
 * Connects login-screen requests to the model's Rx calls and sends each result back to the view.
 * Every public method subscribes to one model observable, registers the subscription with the
 * inherited mRxManage, and on success passes the payload to a matching mView callback. Most
 * failures show mView.showErrorTip and an error toast. The image-captcha, captcha-check and MQTT
 * calls instead report failure through mView.returnCheckImgLoginVaild with a tag string, so that
 * one callback receives several kinds of outcome. The model, view, context and subscription holder
 * are shared state inherited from LoginContract.Presenter.
 */
package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import java.util.List;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void getImgVaild(){
        mRxManage.add(mModel.getImgVaild()
                .subscribe(new RxSubscriber<VerificationBean>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        // Failure is reported through the captcha-check callback under the tag
                        // "验证码", so the view can tell it apart from the other tags sent there; a
                        // toast shows the message as well.
                        mView.returnCheckImgLoginVaild("验证码");
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(VerificationBean data) {
                        mView.returnImgVaild(data);
                    }
                }));
    }
    @Override
    public void getImgLoginVaild(){
        mRxManage.add(mModel.getImgLoginVaild()
                .subscribe(new RxSubscriber<LoginImageVerificationBean>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        // The tag "验证码登录" separates this failure from a failure of getImgVaild,
                        // which reaches the same callback.
                        mView.returnCheckImgLoginVaild("验证码登录");
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(LoginImageVerificationBean data) {
                        mView.returnImgLoginVaild(data);
                    }
                }));
    }
    @Override
    public void getCheckImgLoginVaild(String VerificationId, double ImgpositionX) {
        // VerificationId and ImgpositionX go to the model unchanged. ImgpositionX travels as a
        // double.
        mRxManage.add(mModel.getCheckImgLoginVaild(VerificationId,ImgpositionX)
                .subscribe(new RxSubscriber<String>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnCheckImgLoginVaild("失败");
                    }

                    @Override
                    protected void _onNext(String data) {
                        mView.returnCheckImgLoginVaild("成功");
                    }
                }));
    }
    /**
     * 登录请求
     */
    @Override
    public void loginRequest(String publicKeyId, String phone, String password,
                             String uuid, String valCode) {
        mRxManage.add(mModel.getLoginData(publicKeyId, phone, password, uuid, valCode)
                .subscribe(new RxSubscriber<LoginBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(LoginBean data) {
                        mView.returnLoginData(data);
                    }
                }));
    }

    /**
     * 获取app版本信息接口
     */
    @Override
    public void getAppUpdate(final String type, int version) {
        mRxManage.add(mModel.getAppUpdate(version)
                .subscribe(new RxSubscriber<AppUpdateBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        // Unlike most calls, an error here shows only the tip and no toast; the
                        // subscriber is built with false.
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AppUpdateBean data) {
                        mView.returnAppUpdateData(data, type);
                    }
                }));
    }

    /**
     * 获取可切换的公司列表
     */
    @Override
    public void getChangeCompany() {

        mRxManage.add(mModel.getChangeCompany()
                .subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<ChangeCompanyBean> data) {
                        mView.getChangeCompanys(data);
                    }
                }));
    }

    /**
     * 页面初始化获取主要菜单
     */
    @Override
    public void Post_MenusModelPresenter() {

        mRxManage.add(mModel.Post_MenusModel()
                .subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<AppModule> data) {
                        mView.returnPost_MenusView(data);
                    }
                }));
    }

    @Override
    public void getHuise() {
        mRxManage.add(mModel.isHuiSe()
                .subscribe(new RxSubscriber<HuiBaiData>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(HuiBaiData data) {
                        mView.returnisHuiSeView(data);
                    }
                }));
    }

    /**
     * 获取MQTT相关信息
     */
    @Override
    public void getPostPostMQTTConfigPresenter() {
        mRxManage.add(mModel.getMQTTConfigBean()
                .subscribe(new RxSubscriber<MqttPeiZhiBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        // MQTT config failure also goes through the captcha-check callback, tagged
                        // "MQTT", together with a toast.
                        mView.returnCheckImgLoginVaild("MQTT");
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(MqttPeiZhiBean data) {
                        mView.returnPostMQTTConfigView(data);
                    }
                }));

    }


    /**
     * 获取非对称加密公钥
     */
    @Override
    public void getRSAPublicKeyPresenter() {
        mRxManage.add(mModel.getRSAPublicKeyModel()
                .subscribe(new RxSubscriber<RSAPublicKeyBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        // On failure only a toast appears and no view callback runs, so the view
                        // is not told that the key request failed.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(RSAPublicKeyBean data) {
                        mView.returnRSAPublicKeyView(data);
                    }
                }));
    }

}
