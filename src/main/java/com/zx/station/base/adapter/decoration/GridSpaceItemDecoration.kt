package com.zx.station.base.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.extended.Otherwise
import util.extended.WithData

/**
 * RecyclerView 间距
 */
class GridSpaceItemDecoration(
    spanCount: Int,
    rowSpacing: Int,
    horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val rowSpacing = rowSpacing
    private val horizontalSpacing = horizontalSpacing
    private val spanCount = spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        //行数 = 数据总数/列数，有余数时多一行
        val linesExt = if (itemCount % spanCount > 0) WithData(itemCount / spanCount + 1) else Otherwise
        val lines = when (linesExt) {
            is Otherwise -> itemCount / spanCount
            is WithData -> linesExt.data
        }
        val position = parent.getChildAdapterPosition(view)
        //当前行
        val lineExt = if ((position + 1) % spanCount > 0) WithData((position + 1) / spanCount + 1) else Otherwise
        val line = when (lineExt) {
            is Otherwise -> (position + 1) / spanCount
            is WithData -> lineExt.data
        }

        //高度处理
        if (line == lines) {
            // Only the last row gets bottom spacing, so the gap between rows is not doubled.
            outRect.top = rowSpacing
            outRect.bottom = rowSpacing
        } else {
            outRect.top = rowSpacing
            outRect.bottom = 0
        }
        //宽度处理
        when {
            // The first column gets right spacing and the last column gets left spacing. Middle
            // columns are left untouched. With one column, the first branch always wins.
            position % spanCount == 0 -> {
                outRect.right = horizontalSpacing
                outRect.left = 0
            }
            position % spanCount == spanCount - 1 -> {
                outRect.right = 0
                outRect.left = horizontalSpacing
            }
        }
    }
}
