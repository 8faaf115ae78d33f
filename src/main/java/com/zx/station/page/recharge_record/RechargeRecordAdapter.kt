/*
 * Binds each OrderRecDto into a recharge_record_item row showing the recharge count, creation time
 * and amount.
 */
package com.zx.station.page.recharge_record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zx.station.R
import com.zx.station.bean.OrderRecDto

class RechargeRecordAdapter : BaseQuickAdapter<OrderRecDto, BaseViewHolder>(R.layout.recharge_record_item) {
    override fun convert(helper: BaseViewHolder, item: OrderRecDto?) {
        // item is nullable, so a missing item or field shows as the text null.
        helper.setText(R.id.tvTitle, "${item?.recharge_count}条短信/电话")
        helper.setText(R.id.tvTime, "${item?.create_time}")
        helper.setText(R.id.tvAmount, "${item?.amount}元")
    }
}
