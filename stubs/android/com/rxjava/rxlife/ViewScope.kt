// Stand-in for the RxLife library (com.rxjava.rxlife), which is not served here: only the members
// this app calls.
package com.rxjava.rxlife

import android.view.View
import io.reactivex.disposables.Disposable

/** Ends a subscription when [view] is detached from its window. */
class ViewScope(private val view: View) : Scope {

    private val listeners = HashMap<Disposable, View.OnAttachStateChangeListener>()

    override fun onScopeStart(disposable: Disposable) {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                onScopeEnd(disposable)
                disposable.dispose()
            }
        }
        listeners[disposable] = listener
        view.addOnAttachStateChangeListener(listener)
    }

    override fun onScopeEnd(disposable: Disposable) {
        val listener = listeners.remove(disposable) ?: return
        view.removeOnAttachStateChangeListener(listener)
    }
}
