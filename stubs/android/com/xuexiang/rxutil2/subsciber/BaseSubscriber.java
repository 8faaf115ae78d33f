// Stand-in for the RxUtil2 library (com.xuexiang.rxutil2), which is not served here: only the
// members this app calls.
package com.xuexiang.rxutil2.subsciber;

import com.xuexiang.rxutil2.exception.RxException;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that is also a Disposable: each item goes to {@link #onSuccess}, a failure to
 * {@link #onError(RxException)}; completion does nothing.
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(RxException e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof RxException ? (RxException) e : new RxException(e));
    }

    @Override
    public void onComplete() {
    }
}
