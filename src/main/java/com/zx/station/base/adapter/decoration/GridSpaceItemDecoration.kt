/*
 * Gives each grid cell spacing offsets. From the adapter's item count and the cell's position, it
 * works out the cell's row and whether it is in the first or last column. Every row gets top
 * spacing, and only the last row also gets bottom spacing. Edge columns get spacing on their inner
 * side only.
 */
package com.zx.station.base.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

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
        val lines = if (itemCount % spanCount > 0) itemCount / spanCount + 1 else itemCount / spanCount
        val position = parent.getChildAdapterPosition(view)
        //当前行
        val line = if ((position + 1) % spanCount > 0) (position + 1) / spanCount + 1 else (position + 1) / spanCount

        //高度处理
        if (line == lines) {
            outRect.top = rowSpacing
            outRect.bottom = rowSpacing
        } else {
            outRect.top = rowSpacing
            outRect.bottom = 0
        }
        //宽度处理
        when {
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
