/*
 * Row click handler for TSelectDialog: it moves the single select flag to the tapped entry,
 * reports that entry through selectFun, then dismisses.
 */
package com.zx.station.dialog

import android.view.View

internal class TSelectItemClick<T>(private val dialog: TSelectDialog<T>, private val index: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.apply {
            dataList.first { d -> d.select }.select = false
            dataList[index].select = true
            selectFun(dataList[index])
            dialog.dismiss()
        }
    }
}
