/*
 * Binds one monthly usage row: the date, the SMS, voice and total counts, and a nested vertical
 * list of day rows behind a checkbox. Each bind builds a fresh detail adapter. Checking the box
 * asks the activity to load that month's days into it.
 */
package com.zx.station.page.notify_data

import android.annotation.SuppressLint
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zx.station.R
import com.zx.station.bean.NotifyDto

class NotifyDataAdapter(internal val notifyDataActivity: NotifyDataActivity) : BaseQuickAdapter<NotifyDto, BaseViewHolder>(R.layout.item_notify_data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: NotifyDto?) {
        helper.apply {
            setText(R.id.tvDate, item?.date.toString())
            setText(R.id.tvData, "短信:${item?.SMS}\n语音:${item?.VOICE}\n累计扣次数:${item?.TOTAL}")
            //创建布局管理器
            val llManager = LinearLayoutManager(mContext)
            llManager.orientation = LinearLayoutManager.VERTICAL
            //  给RecyclerView 设置布局管理器
            val rvContainer = getView<RecyclerView>(R.id.rv_notify_data_detail)
            rvContainer.layoutManager = llManager

            //初始化适配器
            val detailAdapter = NotifyDataDetailAdapter()
            rvContainer.adapter = detailAdapter
            notifyDataActivity.run {
                val cb = getView<CheckBox>(R.id.checkbox_look_notify_data_detail)
                // Each check fetches the days again and shows the nested list. Unchecking hides
                // the list but leaves the loaded rows in place.
                cb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        cb.text = "点击收起"
                        getDay(item?.date, detailAdapter)
                    } else {
                        cb.text = "点击查看详情"
                    }

                    setGone(R.id.rv_notify_data_detail, isChecked)
                }
                // A recycled row starts collapsed again.
                cb.isChecked = false
            }
        }
    }
}
