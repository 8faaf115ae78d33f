/*
 * Shows a titled, scrollable single-choice list of generic TSelect entries. Each row's selected
 * state comes from its entry's select flag. A tap is handled by a TSelectItemClick that holds the
 * row index; it moves the flag, reports the entry and closes the dialog. On data load the list
 * scrolls to the currently selected entry.
 */
package com.zx.station.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.zx.station.R
import com.zx.station.bean.TSelect
import util.extended.setOnClick

class TSelectDialog<T>(activity: Activity, private val title:String, internal val dataList:List<TSelect<T>>, internal val selectFun:(select:TSelect<T>)->Unit) : BaseDialog(activity) {
    override fun getLayoutID(): Int {
        return R.layout.time_range_layout
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = title

        findViewById<ImageView>(R.id.ivClose).setOnClick {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recList).layoutManager = LinearLayoutManager(context)
        val adapter = DslAdapter()
        findViewById<RecyclerView>(R.id.recList).adapter = adapter
        // Rows are added in list order, so row position equals the dataList index; both the click
        // handler and the scroll in initData depend on this.
        dataList.forEachIndexed { index, entry ->
            adapter.addLastItem(DslAdapterItem().apply {
                itemLayoutId = R.layout.time_range_item

                // Selection is read from the entry at each bind, not stored in the row, so the
                // highlight follows whatever the select flags are when the row is bound.
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.itemView.isSelected = entry.select
                    setOnClick(arrayOf(itemHolder.itemView), TSelectItemClick(this@TSelectDialog, index))
                }
            })
        }
        // The placeholder row goes after all data rows, so it does not shift the data indices.
        adapter.addLastItem(DslAdapterItem().apply {
            itemLayoutId = R.layout.placeholder_layout
        })
    }

    override fun initData() {
        // scroll to the selected entry
        dataList.first { it.select }.let {
            val index = dataList.indexOf(it)
            findViewById<RecyclerView>(R.id.recList).scrollToPosition(index)
        }
    }
}
