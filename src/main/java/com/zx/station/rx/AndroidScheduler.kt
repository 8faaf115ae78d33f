/*
 * Gives RxJava code the Android main-thread scheduler through one call.
 */
package com.zx.station.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object AndroidScheduler {
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
