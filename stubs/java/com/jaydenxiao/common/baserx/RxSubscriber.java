// Stand-in for the jaydenxiao common base module: a Subscriber that shows the loading dialog and hands on a readable error.
package com.jaydenxiao.common.baserx;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonwidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext instanceof Activity && Looper.myLooper() == Looper.getMainLooper()) {
            LoadingDialog.showDialogForLoading((Activity) mContext, true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        e.printStackTrace();
        Context context = mContext != null ? mContext : BaseApplication.getAppContext();
        String message;
        if (e instanceof ServerException || e instanceof LoginException) {
            message = e.getMessage() != null ? e.getMessage() : "请求失败";
        } else if (context != null && !NetWorkUtils.isNetConnected(context)) {
            message = "网络不可用，请检查网络";
        } else if (e instanceof IOException) {
            message = "网络连接失败，请稍后重试";
        } else if (e instanceof retrofit2.HttpException) {
            message = "服务器错误（" + ((retrofit2.HttpException) e).code() + "）";
        } else {
            message = "请求失败，请稍后重试";
        }
        _onError(message);
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
