// Stand-in for the RxUtil2 library (com.xuexiang.rxutil2), which is not served here: only the
// members this app calls.
package com.xuexiang.rxutil2.rxjava

import android.util.Log
import com.xuexiang.rxutil2.subsciber.BaseSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object RxJavaUtils {

    /**
     * Calls [consumer] on the main thread every [intervalSeconds] seconds, the first time one
     * interval from now, with the tick number (0, 1, ...), until the returned Disposable is ended.
     * An exception thrown by [consumer] ends the polling.
     */
    @JvmStatic
    fun polling(intervalSeconds: Long, consumer: Consumer<Long>): Disposable {
        return Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, Consumer { e -> Log.w("RxJavaUtils", "polling stopped", e) })
    }

    /**
     * Counts down from [totalSeconds] to 0 on the main thread: [totalSeconds] at once, then one
     * less each second, so the subscriber's last item is 0. Returns the subscriber, which ends the
     * count when disposed.
     */
    @JvmStatic
    fun countDown(totalSeconds: Long, subscriber: BaseSubscriber<Long>): Disposable {
        return Observable.intervalRange(0, totalSeconds + 1, 0, 1, TimeUnit.SECONDS)
            .map { totalSeconds - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
    }
}
