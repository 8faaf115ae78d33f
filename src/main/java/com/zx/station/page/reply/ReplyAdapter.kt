/*
 * Binds each reply to a reply_item row and registers the SMS and call buttons so the activity's
 * child-click listener receives their taps. It also flags the first unRead rows of the list with
 * an unread badge.
 */
package com.zx.station.page.reply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zx.station.R
import com.zx.station.bean.ReplyDto
import util.extended.tryCatch

class ReplyAdapter(private val unRead: Int) : BaseQuickAdapter<ReplyDto, BaseViewHolder>(R.layout.reply_item) {

    override fun convert(helper: BaseViewHolder, item: ReplyDto?) {

        helper.addOnClickListener(R.id.tvSendSms)
        helper.addOnClickListener(R.id.tvCallPhone)

        helper.setText(R.id.tv_send_user_phone, item?.mobile)
        helper.setText(R.id.tv_send_user_model, item?.templateTitle)
        helper.setText(R.id.tv_send_user_content, "【" + (item?.signature ?: "派件助手") + "】" + item?.templateMessage)
        helper.setText(R.id.tv_user_reply_content, item?.replyMessage)
        item?.reply_time.let { replyTime ->
            if (!replyTime.isNullOrEmpty()) {
                tryCatch({
                    helper.setText(R.id.tv_user_reply_date, replyTime)
                }, {
                    it.printStackTrace()
                })
            }
        }
        item?.let {
            // The position comes from indexOf on the full data, so with unRead 2, rows 0 and 1
            // show the badge; the else branch hides it again on recycled rows.
            if (data.indexOf(it) < unRead) {
                helper.setVisible(R.id.tvUnRead, true)
            } else {
                helper.setGone(R.id.tvUnRead, false)
            }
        }
    }


}
