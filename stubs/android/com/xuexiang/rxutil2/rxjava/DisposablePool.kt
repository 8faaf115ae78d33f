// Stand-in for the RxUtil2 library (com.xuexiang.rxutil2), which is not served here: only the
// members this app calls.
package com.xuexiang.rxutil2.rxjava

import io.reactivex.disposables.Disposable

/** Subscriptions kept under a name, so another part of the app can end one by that name. */
class DisposablePool private constructor() {

    private val pool = HashMap<String, Disposable>()

    /** Keeps [disposable] under [tagName], ending the one kept there before. */
    @Synchronized
    fun add(disposable: Disposable, tagName: String) {
        val old = pool.put(tagName, disposable)
        if (old != null && old !== disposable && !old.isDisposed) {
            old.dispose()
        }
    }

    /** Ends and forgets the subscription kept under [tagName]; nothing when there is none. */
    @Synchronized
    fun remove(tagName: String) {
        val disposable = pool.remove(tagName) ?: return
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    companion object {
        private val INSTANCE = DisposablePool()

        @JvmStatic
        fun get(): DisposablePool = INSTANCE
    }
}
