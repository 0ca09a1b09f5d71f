// Stand-in for the jaydenxiao common base module: unwraps the BaseRespose envelope on the io thread.
package com.jaydenxiao.common.baserx;

import com.jaydenxiao.common.basebean.BaseRespose;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxHelper {

    /** Emits the envelope's data when code is 200, else fails with its msg (401 also posts LoginException). */
    public static <T> Observable.Transformer<BaseRespose<T>, T> handleResult() {
        return new Observable.Transformer<BaseRespose<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseRespose<T>> source) {
                return source.flatMap(new Func1<BaseRespose<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseRespose<T> result) {
                        return unwrap(result);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Paged lists: the reply bean is the whole envelope (Code, Message, Data and page counts). */
    public static <T> Observable.Transformer<T, T> handleResultList() {
        return handleResult_carLocation();
    }

    /** The video host answers raw beans: only the schedulers are applied. */
    public static <T> Observable.Transformer<T, T> handleResult_carLocation() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    static <T> Observable<T> unwrap(BaseRespose<T> result) {
        if (result == null) {
            return Observable.error(new ServerException("服务器无响应"));
        }
        if (result.success()) {
            return Observable.just(result.data);
        }
        if (result.code == 401) {
            LoginException e = new LoginException(result.msg);
            EventBus.getDefault().post(e);
            return Observable.error(e);
        }
        return Observable.error(new ServerException(result.msg));
    }
}
