/*
 * A screen with two three-column grids of shortcuts: notice actions on top, SMS purchase actions
 * below. Each grid item is a NotifyDslAdapter built from an Operation in NotifyViewModel. Its
 * click opens a screen chosen by the operation's type. A daily notice-count response fills the
 * summary texts and the badge on the first top item. The count is requested only after the
 * observers are attached.
 */
package com.zx.station.page.notify

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.zx.station.databinding.NotifyLayoutBinding
import com.zx.station.page.buy_sms.BuySmsActivity
import com.zx.station.page.inventory_management.InventoryManagementActivity
import com.zx.station.page.notify.send.SendActivity
import com.zx.station.page.recharge_record.RechargeRecordActivity
import com.zx.station.page.send_records.SendRecordActivity
import util.ActivityManager

class NotifyActivity : AppCompatActivity() {

    private lateinit var notifyLayoutBinding: NotifyLayoutBinding

    private val notifyViewModel: NotifyViewModel by viewModels()
    private val dslAdapter: DslAdapter = DslAdapter()
    private val dslAdapterBottom: DslAdapter = DslAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen with ActivityManager under the "send" key.
        ActivityManager.get().addActivity("send", this)
        notifyLayoutBinding = NotifyLayoutBinding.inflate(layoutInflater)
        setContentView(notifyLayoutBinding.root)
        notifyLayoutBinding.recList.layoutManager = GridLayoutManager(this, 3)
        notifyLayoutBinding.recList.adapter = dslAdapter

        notifyLayoutBinding.recBuySmsList.layoutManager = GridLayoutManager(this, 3)
        notifyLayoutBinding.recBuySmsList.adapter = dslAdapterBottom
        // The bottom grid is built once from the current value and does not observe the LiveData,
        // so later changes to operationBottom are not shown.
        notifyViewModel.operationBottom.value?.forEach { op ->
            dslAdapterBottom.addLastItem(NotifyDslAdapter(op).apply {
                itemClick = {
                    when (op.type) {
                        0 -> startActivity(Intent(this@NotifyActivity, BuySmsActivity::class.java))
                        1 -> startActivity(Intent(this@NotifyActivity, RechargeRecordActivity::class.java))
                    }
                }
            })
        }
        // Each emission appends one grid item per operation, in list order, to whatever the
        // adapter already holds.
        notifyViewModel.operations.observe(this, Observer { orders ->

            orders.forEach { op ->
                dslAdapter.addLastItem(NotifyDslAdapter(op).apply {
                    itemClick = {
                        when (op.type) {
                            0 -> {
                                startActivity(Intent(this@NotifyActivity, SendActivity::class.java))
                            }

                            // Type 1 opens the send records with index 2, and type 2 with index 1,
                            // so the type number and the extra do not match.
                            1 -> {
                                val intent = Intent(this@NotifyActivity, SendRecordActivity::class.java)
                                intent.putExtra("index", 2)
                                startActivity(intent)
                            }

                            2 -> {
                                val intent = Intent(this@NotifyActivity, SendRecordActivity::class.java)
                                intent.putExtra("index", 1)
                                startActivity(intent)
                            }

                            3 -> {//超时催件
                                startActivity(Intent(this@NotifyActivity, InventoryManagementActivity::class.java))
                            }
                        }
                    }
                })
            }
        })
        notifyViewModel.getInventoryDayNoticeCount().observe(this, Observer {
            notifyLayoutBinding.tvEntryCount.text = "${it.entryCount}"
            notifyLayoutBinding.tvDesc.text = "(已通知或出库：${it.noticeCount}，未通知：${it.unannouncedCount})"
            // This assumes the first top item is the type 0 entry, which the view model lists
            // first, and gives only that item the total unannounced count.
            val noticeAdapter = dslAdapter.adapterItems[0]
            if (noticeAdapter is NotifyDslAdapter) {
                // copy replaces only marker; for example, an allUnannouncedCount of 5 makes the
                // badge show "5", and 0 hides it.
                noticeAdapter.operation = noticeAdapter.operation.copy(marker = "${it.allUnannouncedCount}")
                noticeAdapter.updateAdapterItem()
            }
        })
        // The request starts after the count observer is attached, so its result reaches the
        // summary texts above.
        notifyViewModel.loadInventoryDayNoticeCount()
    }
}
