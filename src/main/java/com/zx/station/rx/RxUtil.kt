/*
 * Wraps RxJava timers in callback-style helpers that return a Disposable handle. countDown builds
 * on RxJavaUtils and splits ordinary ticks from the final zero tick. The two delay overloads fire
 * once on the main thread and bind their subscription through rxlife, one to a LifecycleScope and
 * one to a View.
 */
package com.zx.station.rx

import android.view.View

import com.rxjava.rxlife.LifecycleScope
import com.rxjava.rxlife.life
import com.xuexiang.rxutil2.exception.RxException
import com.xuexiang.rxutil2.rxjava.DisposablePool
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.rxutil2.subsciber.BaseSubscriber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Registers this subscription in the DisposablePool returned by get(), under tagName.
 */
fun Disposable.addPool(tagName: String) {
    DisposablePool.get().add(this, tagName)
}

/**
 * 倒计时
 */
fun countDown(
    time: Long,
    doOnNext: (Long) -> Unit,
    doOnComplete: () -> Unit,
): Disposable {
    return RxJavaUtils.countDown(
        time,
        object : BaseSubscriber<Long>() {
            override fun onSuccess(t: Long) {
                // A tick value of 0 counts as the end, so doOnComplete runs instead of doOnNext.
                // If ticks arrive as 3, 2, 1, 0, the first three go to doOnNext and the 0 goes to
                // doOnComplete.
                when (t) {
                    0L -> {
                        doOnComplete()
                    }
                    else -> doOnNext(t)
                }
            }

            override fun onError(e: RxException?) {
            }
        }
    )
}
fun delay(
    delayTime: Long,
    life:LifecycleScope,
    unit: TimeUnit = TimeUnit.SECONDS,
    doOnComplete: (() -> Unit)? = null
): Disposable {
    // Emits once after delayTime in unit and switches to the main thread so doOnComplete may touch
    // UI; life(life) ties the subscription to the given scope.
    return Observable.timer(delayTime,unit).observeOn(AndroidSchedulers.mainThread()).life(life)
        .subscribeWith(object : BaseSubscriber<Long>() {
            override fun onSuccess(t:Long) {
                doOnComplete?.invoke()
            }

            override fun onError(e: RxException?) {
            }
        })
}
fun delay(
    delayTime: Long,
    view: View,
    unit: TimeUnit = TimeUnit.SECONDS,
    doOnComplete: (() -> Unit)? = null
): Disposable {
    // Same as the scope overload, except the subscription is bound to the given view through
    // rxlife.
    return Observable.timer(delayTime,unit).observeOn(AndroidSchedulers.mainThread()).life(view)
        .subscribeWith(object :BaseSubscriber<Long>(){
            override fun onSuccess(t: Long?) {
                doOnComplete?.invoke()
            }
            override fun onError(e: RxException?) {
            }
        })
}
