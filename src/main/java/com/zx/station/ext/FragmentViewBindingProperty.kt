/*
 * Supplies the fragment's view lifecycle owner to LifecycleViewBindingProperty, so the binding is
 * tied to the view rather than the fragment.
 */
package com.zx.station.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * [ViewBindingProperty] for fragments, bound to the lifecycle of the fragment's view.
 */
class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
        viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            // Reading viewLifecycleOwner throws outside the view's lifetime; it is rethrown here
            // with a clearer message.
            throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
        }
    }
}
