/*
 * Lists TimeRangeEntity rows, followed by a trailing placeholder row. Tapping a row passes that
 * entry to the callback and closes the dialog. It keeps no selection state of its own and does not
 * scroll or set a title, so initData has nothing to do.
 */
package com.zx.station.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.zx.station.R
import com.zx.station.bean.TimeRangeEntity
import util.extended.setOnClick

class TimeRangeSelectDialog(activity: Activity,internal val dataList:List<TimeRangeEntity>, internal val selectFun:(select:TimeRangeEntity)->Unit) : BaseDialog(activity) {
    override fun getLayoutID(): Int {
        return R.layout.time_range_layout
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivClose).setOnClick {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recList).layoutManager = LinearLayoutManager(context)
        val adapter = DslAdapter()
        // Only the index is captured, and rows are added in list order, so row n always reports
        // dataList[n]; the placeholder comes after them and carries no click handler.
        dataList.forEachIndexed { index, _ ->
            adapter.addLastItem(DslAdapterItem().apply {
                itemLayoutId = R.layout.time_range_item

                // The click listener is set again on every bind, so a recycled row view always
                // reports the entry it is currently showing.
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.itemView.setOnClick {
                        selectFun(dataList[index])
                        dismiss()
                    }
                }
            })
        }
        adapter.addLastItem(DslAdapterItem().apply {
            itemLayoutId = R.layout.placeholder_layout
        })
        // The adapter is attached only after every item has been added, so the list first appears
        // already fully populated.
        findViewById<RecyclerView>(R.id.recList).adapter = adapter
    }

    override fun initData() {

    }
}
