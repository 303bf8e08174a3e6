/*
 * AndroidViewModel base that gives subclasses the shared ApiImpl from ApiImpl.get() and collects
 * their Rx subscriptions. Every subscription passed to addDisposable is disposed when the
 * ViewModel is cleared.
 */
package com.dalbenix.base.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dalbenix.base.net.ApiImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel基类：持有接口实例，页面销毁时取消所有请求
 */
public class BaseViewModel extends AndroidViewModel {
    protected ApiImpl api = ApiImpl.get();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every added subscription while the container itself stays usable.
        compositeDisposable.clear();
    }
}
