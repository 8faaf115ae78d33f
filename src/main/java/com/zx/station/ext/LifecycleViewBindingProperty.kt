/*
 * Builds a view binding on first read, caches it, and drops it when the lifecycle owner given by
 * the subclass is destroyed.
 */
package com.zx.station.ext

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Keeps the binding made by [viewBinder] until the owner's lifecycle is destroyed.
 */
abstract class LifecycleViewBindingProperty<in R : Any, V : ViewBinding>(
        private val viewBinder: (R) -> V
) : ViewBindingProperty<@UnsafeVariance R, V> {

    private var viewBinding: V? = null

    /**
     * Subclasses choose whose lifecycle decides when the cached binding is cleared.
     */
    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): V {
        // Later reads return the cached binding without calling viewBinder or adding another
        // observer.
        viewBinding?.let { return it }
        val binding = viewBinder(thisRef)
        // A new observer is added each time a binding is built, so after onDestroy clears it, the
        // next read builds and registers again.
        getLifecycleOwner(thisRef).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                clear()
            }
        })
        viewBinding = binding
        return binding
    }

    @MainThread
    override fun clear() {
        viewBinding = null
    }
}
