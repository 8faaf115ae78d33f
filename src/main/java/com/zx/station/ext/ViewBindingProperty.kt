package com.zx.station.ext

import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * View Binding Delegate which allows to initialize View Bindings in Activities & Fragments.
 * If you want to get a value which was associated with your [ViewBinding] earlier use [getValue].
 */
interface ViewBindingProperty<R, V : ViewBinding> : ReadOnlyProperty<R, V> {
    /**
     * Clears currently stored [ViewBinding] instance.
     */
    @MainThread
    fun clear()
}
