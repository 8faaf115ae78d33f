/*
 * Shows a paged list of monthly usage rows, a balance header and a toolbar link to the recharge
 * records. The view model owns the page number, the rows loaded so far and an end mark. The
 * activity observes them to drive the adapter's load-more footer, and each load-more raises the
 * page and requests it. Each row can expand into a per-day list, which getDay fills through a view
 * model callback.
 */
package com.zx.station.page.notify_data

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.station.R
import com.zx.station.page.recharge_record.RechargeRecordActivity
import com.zx.station.ui.view.DinTextView
import widget.BaseToolBar

class NotifyDataActivity : AppCompatActivity() {
    private var notifyDataAdapter: NotifyDataAdapter? = null
    fun initData() {
        val rvNotifyData = findViewById<RecyclerView>(R.id.rvNotifyData)
        val llManager = LinearLayoutManager(this)
        llManager.orientation = LinearLayoutManager.VERTICAL
        rvNotifyData.layoutManager = llManager
        notifyDataAdapter = NotifyDataAdapter(this)
        rvNotifyData.apply {
            notifyDataAdapter?.run {
                setOnLoadMoreListener({
                    // next page is derived from the current one
                    mViewModel.pageLiveData.setValue { (mViewModel.pageLiveData.value ?: 1) + 1 }
                    // After the page goes from 1 to 2, this requests page 2, and a success appends
                    // its rows to those already shown.
                    mViewModel.getMonthData()
                }, rvNotifyData)
            }
            this.adapter = notifyDataAdapter
            notifyDataAdapter?.run {
                val empty = View.inflate(this@NotifyDataActivity, R.layout.recharge_empty_view, null)
                empty.findViewById<TextView>(R.id.tvEmpty).text = "您还没有使用记录"
                // This is set after the adapter is attached, and the inflated view appears while
                // the list has no rows.
                setEmptyView(empty)
            }
        }
        // pageLiveData is still unset here, so this loads page 1. A recreated activity shows the
        // pages its view model kept.
        if (mViewModel.dataLiveData.value == null) mViewModel.getMonthData()
        // The header shows the entity's balance and cumulative fields as plain text.
        mViewModel.balance.observe(this, Observer { entity ->
            findViewById<DinTextView>(R.id.tvBalance).text = "${entity.balance}"
            findViewById<DinTextView>(R.id.tvCumulative).text = "${entity.cumulative}"
        })
    }

    fun initViews() {
        findViewById<BaseToolBar>(R.id.notifyToolBar).setMenuText("充值记录").setOnMenuListener {
            startActivity(Intent(this, RechargeRecordActivity::class.java))
        }
    }

    private fun regObserver() {
        mViewModel.run {
            dataLiveData.observe(this@NotifyDataActivity, Observer {
                // The view model holds every page loaded so far.
                notifyDataAdapter?.setNewData(it)
            })
            endMarkData.observe(this@NotifyDataActivity, Observer {
                when (it) {
                    // An end mark of 1 stops load-more, -1 shows a failed page; any other value allows
                    // another page.
                    1 -> {
                        notifyDataAdapter?.loadMoreEnd()
                    }
                    -1 -> notifyDataAdapter?.loadMoreFail()
                    else -> notifyDataAdapter?.loadMoreComplete()
                }
            })
        }
    }

    /**
     * The viewModels delegate creates this on first access and keeps it across configuration
     * changes, so the load-more callback and the observers share one instance.
     */
    internal val mViewModel: NotifyDataViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notify_data)
        // The observers are registered before initData creates the adapter. LiveData only delivers
        // once the activity is started, and by then notifyDataAdapter is set.
        initViews()
        regObserver()
        initData()
        mViewModel.loadBalance()
    }

    fun getDay(date: String?, adapter: NotifyDataDetailAdapter) {
        // A null date is sent as an empty string, and the detail adapter is filled only when the
        // request succeeds with a non-null result.
        mViewModel.getDayData(date ?: "") { dayData ->
            adapter.setNewData(dayData)
        }
    }
}
