// Stand-in for the RxLife library (com.rxjava.rxlife), which is not served here: only the members
// this app calls.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** This stream, ended without further events when [owner] is destroyed. */
fun <T : Any> Observable<T>.life(owner: LifecycleOwner): Observable<T> = life(LifecycleScope.from(owner))

/** This stream, ended without further events when [view] is detached from its window. */
fun <T : Any> Observable<T>.life(view: View): Observable<T> = life(ViewScope(view))

/** This stream, ended without further events when [scope] ends. */
fun <T : Any> Observable<T>.life(scope: Scope): Observable<T> = LifeObservable(this, scope)

private class LifeObservable<T : Any>(
    private val source: Observable<T>,
    private val scope: Scope,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(LifeObserver(observer, scope))
    }
}

/**
 * Passes events on and binds itself to the scope: the scope's end disposes the upstream, and a
 * terminal event or a dispose unbinds it. Scope calls are made on the main thread.
 */
private class LifeObserver<T : Any>(
    private val downstream: Observer<in T>,
    private val scope: Scope,
) : Observer<T>, Disposable {

    private val upstream = AtomicReference<Disposable>()

    override fun onSubscribe(d: Disposable) {
        if (DisposableHelper.setOnce(upstream, d)) {
            downstream.onSubscribe(this)
            onMain { if (!isDisposed) scope.onScopeStart(this) }
        }
    }

    override fun onNext(t: T) {
        if (!isDisposed) downstream.onNext(t)
    }

    override fun onError(e: Throwable) {
        if (isDisposed) return
        upstream.lazySet(DisposableHelper.DISPOSED)
        unbind()
        downstream.onError(e)
    }

    override fun onComplete() {
        if (isDisposed) return
        upstream.lazySet(DisposableHelper.DISPOSED)
        unbind()
        downstream.onComplete()
    }

    /** Also disposes the downstream observer when it is a Disposable, so what subscribe returned reads as disposed. */
    override fun dispose() {
        if (DisposableHelper.dispose(upstream)) {
            unbind()
            (downstream as? Disposable)?.dispose()
        }
    }

    override fun isDisposed(): Boolean = upstream.get() === DisposableHelper.DISPOSED

    private fun unbind() = onMain { scope.onScopeEnd(this) }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
