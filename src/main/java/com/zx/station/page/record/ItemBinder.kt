/*
 * Fills one record row. Title and creation time are always set. MEMBER records show their amount
 * in one colour, and every other type shows a fixed invite-reward label in another. One shared
 * instance is passed to the list adapter as its bind function.
 */
package com.zx.station.page.record

import android.graphics.Color
import com.zx.station.databinding.RecordItemBinding
import com.zx.station.entity.RecordEntity
import com.zx.station.entity.RecordType

class ItemBinder private constructor(): Function3<RecordItemBinding, RecordEntity, Int, Unit> {

    companion object {
        val instance = ItemBinder()
    }

    override fun invoke(viewBinding: RecordItemBinding, item: RecordEntity, position: Int) {
        viewBinding.tvTitle.text = item.describe
        viewBinding.tvDesc.text = item.createTime
        // type is a String, so only a value exactly equal to the enum name "MEMBER" takes this
        // branch.
        if (item.type == RecordType.MEMBER.name) {
            viewBinding.tvExplain.text = item.amount
            viewBinding.tvExplain.setTextColor(Color.parseColor("#FD9F36"))
        } else {
            viewBinding.tvExplain.text = "邀请奖励"
            viewBinding.tvExplain.setTextColor(Color.parseColor("#F15B3F"))
        }
    }

}
