/*
 * Declares the MVP contract for confirming a scanned code: the Presenter passes the scanned
 * content to the Model, whose Observable emits the reply string that the View receives.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ScanLoginContract {
    interface Model extends BaseModel{
        Observable<String> getScanCodeConfirmModel(String content);
    }

    interface View extends BaseView{
        void returnScanCodeConfirmView(String re);
    }

    abstract class Presenter extends BasePresenter<View, ScanLoginContract.Model>{
        public abstract void getScanCodeConfirmPresenter(String content);
    }
}
