/*
 * Sends the content of a scanned login code to the server under the field "Content" and returns
 * the server's reply as an Observable<String>, unwrapped by RxHelper's handleResult.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;

import rx.Observable;

public class ScanLoginModel implements ScanLoginContract.Model {
    @Override
    public Observable<String> getScanCodeConfirmModel(String content) {
        return Api.getDefault(1)
                .ScanCodeConfirm(StringBodyParamBuilder.create()
                        .add("Content", content)
                        .build())
                .compose(RxHelper.<String>handleResult());
    }
}
