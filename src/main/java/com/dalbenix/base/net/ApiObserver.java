/*
 * Adapts an RxJava Observer to ApiRequestListener: onNext goes to onSuccess, and onError logs the
 * throwable, then passes on an ApiException's own code and message, or CODE_NETWORK_ERROR with a
 * fixed message for anything else.
 */
package com.dalbenix.base.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

/**
 * 把接口结果交给ApiRequestListener：成功给onSuccess，服务器拒绝给onError(code, msg)，
 * 其他失败（网络、解析）给onError(-1, 提示语)
 */
public class ApiObserver<T> implements Observer<T> {
    public static final int CODE_NETWORK_ERROR = -1;

    private final ApiRequestListener<T> apiRequestListener;
    /**
     * Before onSubscribe runs, getDisposable returns this empty Disposable rather than null.
     */
    private Disposable disposable = Disposables.empty();

    public ApiObserver(ApiRequestListener<T> apiRequestListener) {
        this.apiRequestListener = apiRequestListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        apiRequestListener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        if (e instanceof ApiException) {
            apiRequestListener.onError(((ApiException) e).getCode(), e.getMessage());
        } else {
            // Every throwable that is not an ApiException, for example an IOException, lands here
            // with code -1.
            apiRequestListener.onError(CODE_NETWORK_ERROR, "网络连接失败，请稍后重试！");
        }
    }

    /**
     * Nothing to do: results go out in onNext, and the listener has no completion callback.
     */
    @Override
    public void onComplete() {
    }

    public Disposable getDisposable() {
        return disposable;
    }
}
