/*
 * Lists recharge records page by page. onCreate sets up the list and its load-more hook, then
 * observes the ViewModel, then asks for the first page, and each load-more scroll asks for the
 * next page. data delivers the whole list gathered so far, and endMark tells the adapter whether
 * loading finished, failed or reached the end.
 */
package com.zx.station.page.recharge_record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zx.station.R
import util.ScreenUtils
import util.extended.dp
import util.extended.vertical

class RechargeRecordActivity : AppCompatActivity() {
    val adapter = RechargeRecordAdapter()

    private val mViewModel: RechargeRecordViewModel by viewModels()

    fun initData() {
        mViewModel.loadData()
    }

    fun initViews() {
        findViewById<RecyclerView>(R.id.recList).vertical()
        val emptyView = View.inflate(this, R.layout.recharge_empty_view, null)
        // The top padding is half the screen height minus 70.dp, truncated to Int, which pushes
        // the empty-state content down toward the middle of the screen.
        emptyView.findViewById<LinearLayout>(R.id.llEmpty).setPadding(0, (ScreenUtils.screenHeight / 2 - 70.dp).toInt(), 0, 0)
        adapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.recList).adapter = adapter
        findViewById<RecyclerView>(R.id.recList).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply { setDrawable(ColorDrawable(Color.parseColor("#E8E8E8"))) }
        )
        // loadData reads the ViewModel's page counter, which rises only on success, so a retry
        // after a failure requests the same page again.
        adapter.setOnLoadMoreListener({
            mViewModel.loadData()
        }, findViewById<RecyclerView>(R.id.recList))
    }


    private fun regObserver() {
        // setNewData gets the full list rather than one page, because the ViewModel appends each
        // page to what it already holds.
        mViewModel.data.observe(this, Observer { list ->
            adapter.setNewData(list)
        })
        mViewModel.endMark.observe(this, Observer {
            // 0 means the last page had items, so more may follow. 1 means a page came back empty.
            // -1 means the page failed.
            if (it == 0) {
                adapter.loadMoreComplete()
            } else if (it == -1) {
                adapter.loadMoreFail()
            } else {
                // The ViewModel sends only 1 besides 0 and -1, so an empty page ends paging.
                adapter.loadMoreEnd()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recharge_record_activity)
        initViews()
        regObserver()
        initData()
    }
}
