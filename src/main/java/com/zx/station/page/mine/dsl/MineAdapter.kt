/*
 * A list adapter for the mine page's operation rows, each showing an icon and label; the row's
 * background depends on its position.
 */
package com.zx.station.page.mine.dsl

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.station.R
import com.zx.station.bean.Operation

class MineAdapter(data: MutableList<Operation>) :
    BaseQuickAdapter<Operation, BaseViewHolder>(R.layout.item_mine_opreation_list, data) {

    override fun convert(helper: BaseViewHolder, item: Operation) {

        helper.setImageResource(R.id.ivContent, item.imgRes)
        helper.setText(R.id.tvContent, item.label)
        // indexOf matches by equality, so if two rows hold equal Operation values, both get the
        // first one's index.
        val index = data.indexOf(item)

        // With a single row, index 0 also equals itemCount - 1, and the first branch wins, so the
        // row gets the top background.
        when (index) {
            0 -> helper.itemView.setBackgroundResource(R.drawable.mine_iten_top)
            itemCount - 1 -> helper.itemView.setBackgroundResource(R.drawable.mine_iten_bottom)
            else -> helper.itemView.setBackgroundResource(R.drawable.white_background)
        }
    }
}
