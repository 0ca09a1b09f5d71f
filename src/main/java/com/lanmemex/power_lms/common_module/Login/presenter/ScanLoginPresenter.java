package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;

/**
 * Confirms a web login whose QR code was scanned: the scanned content goes to the model, and the
 * server's answer reaches the view through returnScanCodeConfirmView. The subscriber's loading
 * dialog is the one the view opened, so it also closes when the request fails.
 */
public class ScanLoginPresenter extends ScanLoginContract.Presenter {

    @Override
    public void getScanCodeConfirmPresenter(String content) {
        mRxManage.add(mModel.getScanCodeConfirmModel(content)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(String data) {
                        mView.returnScanCodeConfirmView(data);
                    }
                }));
    }
}
