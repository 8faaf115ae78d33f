package com.zx.station.ext

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * [ViewBindingProperty] for dialog fragments: uses the fragment itself when it is shown as a dialog,
 * otherwise the lifecycle of the fragment's view.
 */
class DialogFragmentViewBindingProperty<F : DialogFragment, V : ViewBinding>(
        viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
            if (thisRef.showsDialog) {
                // When shown as a dialog, the fragment's own lifecycle is used.
                thisRef
            } else {
                // viewLifecycleOwner throws before onCreateView or after onDestroyView. It is
                // rethrown here with a message naming that cause.
                try {
                    thisRef.viewLifecycleOwner
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
                }
            }
}
