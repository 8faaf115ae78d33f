// Stand-in for the DslAdapter library (com.angcyo.dsladapter), which is not served here: only the
// members this app calls.
package com.angcyo.dsladapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Holds one row's view and finds its child views by id, keeping each one found. */
open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    /** The view with [id] in this row, or null. */
    fun view(id: Int): View? {
        var found = views.get(id)
        if (found == null) {
            found = itemView.findViewById(id)
            if (found != null) {
                views.put(id, found)
            }
        }
        return found
    }

    /** The view with [id] as a TextView, or null when absent or of another class. */
    fun tv(id: Int): TextView? = view(id) as? TextView

    /** The view with [id] as a ViewGroup, or null when absent or of another class. */
    fun group(id: Int): ViewGroup? = view(id) as? ViewGroup
}
