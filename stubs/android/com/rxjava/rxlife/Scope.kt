// Stand-in for the RxLife library (com.rxjava.rxlife), which is not served here: only the members
// this app calls.
package com.rxjava.rxlife

import io.reactivex.disposables.Disposable

/** Something with an end (a lifecycle, an attached view) that ends the subscriptions bound to it. */
interface Scope {
    /** Binds [disposable]: it is disposed when the scope ends. Called on the main thread. */
    fun onScopeStart(disposable: Disposable)

    /** Unbinds [disposable], which has terminated by itself. Called on the main thread. */
    fun onScopeEnd(disposable: Disposable)
}
