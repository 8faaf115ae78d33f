/*
 * Binds each day row of the nested detail list with its date and its SMS, voice and total counts,
 * in the same text layout as the monthly row.
 */
package com.zx.station.page.notify_data

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zx.station.R
import com.zx.station.bean.NotifyDto

class NotifyDataDetailAdapter : BaseQuickAdapter<NotifyDto, BaseViewHolder>(R.layout.item_notify_data_detail) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: NotifyDto?) {
        helper.apply {
            setText(R.id.tvDate, item?.date.toString())
            setText(R.id.tvData, "短信:${item?.SMS}\n语音:${item?.VOICE}\n累计扣次数:${item?.TOTAL}")
        }
    }

}
