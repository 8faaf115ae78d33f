// Stand-in for the RxLife library (com.rxjava.rxlife), which is not served here: only the members
// this app calls.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Ends a subscription when [lifecycle] reaches [event] (ON_DESTROY unless told otherwise). Must
 * be used from the main thread, as Lifecycle observers are.
 */
class LifecycleScope(
    private val lifecycle: Lifecycle,
    private val event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
) : Scope {

    private val observers = HashMap<Disposable, LifecycleEventObserver>()

    override fun onScopeStart(disposable: Disposable) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return
        }
        val observer = LifecycleEventObserver { _, e ->
            if (e == event) {
                onScopeEnd(disposable)
                disposable.dispose()
            }
        }
        observers[disposable] = observer
        lifecycle.addObserver(observer)
    }

    override fun onScopeEnd(disposable: Disposable) {
        val observer = observers.remove(disposable) ?: return
        lifecycle.removeObserver(observer)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun from(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): LifecycleScope =
            LifecycleScope(owner.lifecycle, event)
    }
}
