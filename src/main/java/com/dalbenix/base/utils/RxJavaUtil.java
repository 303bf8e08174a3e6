/*
 * Supplies a transformer that runs the upstream work on the io scheduler and delivers results on
 * the Android main thread.
 */
package com.dalbenix.base.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava线程切换
 */
public class RxJavaUtil {

    /** 在io线程执行，在主线程回调 */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        // Applied with compose(); observeOn after subscribeOn moves only the downstream callbacks
        // to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
