/*
 * Shows the user's replies as a paged list with pull-to-refresh and load-more, where every request
 * starts by writing a page number into the view model. Each write to page reaches the page
 * observer, which calls queryReply. The view model then posts a list, an end mark or an error
 * message, and the observers here replace or append rows and settle the refresh spinner and the
 * load-more footer. onCreate builds the views and registers the observers before initData sets the
 * first page.
 */
package com.zx.station.page.reply

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import kotlinx.android.synthetic.main.reply_layout.*
import util.extended.callPhone
import util.extended.senSms
import util.extended.vertical
import util.toast
import widget.TipTwoDialog

/**
 * 用户回复
 */
class ReplyActivity : AppCompatActivity() {

    private val emptyView by lazy { View.inflate(this, R.layout.reply_empty_layout,null) }

    private val mViewModel by viewModels<ReplyViewModel>()

    /**
     * Count of unread replies passed in the launching intent; it is 0 when absent, so no row is
     * marked unread.
     */
    private val unRead by lazy { intent?.getIntExtra("unread", 0) ?: 0 }

    internal val replyAdapter by lazy { ReplyAdapter(unRead) }

    /**
     * Set by a failed page, so the retry from the footer asks for that page again.
     */
    private var loadFailed = false

    fun initData() {
        mViewModel.page.value = 1
    }

    fun initViews() {
        swipeReplay.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent),
            ContextCompat.getColor(this, R.color.colorAccent))
        swipeReplay.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        recycleReply.vertical()
        val adapter = replyAdapter.apply {
            setEmptyView(emptyView)
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // After a success this moves to the next page (2 becomes 3). After a failure it
                // adds 0 and writes the same number again, which LiveData still delivers, so the
                // failed page is requested once more.
                mViewModel.page.value = (mViewModel.page.value ?: 1) + if (loadFailed) 0 else 1
            }, recycleReply)
        }
        recycleReply.adapter = adapter
        replyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCallPhone -> {
                    TipTwoDialog(this) {
                        callPhone(replyAdapter.data[position].mobile)
                    }.show()
                }
                R.id.tvSendSms -> {
                    TipTwoDialog(this) {
                        senSms(replyAdapter.data[position].mobile)
                    }.show()
                }
            }
        }
    }

    fun regObserver() {
        mViewModel.datas.observe(this) {
            loadFailed = false
            // Elvis binds tighter than ==, so a missing page counts as 1; page 1 replaces the rows
            // and ends the pull-to-refresh, and later pages are appended.
            if (mViewModel.page.value ?: 1 == 1) {
                replyAdapter.setNewData(it)
                swipeReplay.isRefreshing = false
            } else {
                replyAdapter.addData(it)
            }
        }
        mViewModel.page.observe(this) {
            mViewModel.queryReply()
        }
        // A failed page stops the spinner, offers the page again and tells the user.
        mViewModel.errorLiveData.observe(this) {
            loadFailed = true
            swipeReplay.isRefreshing = false
            replyAdapter.loadMoreFail()
            toast(it)
        }
        mViewModel.endMarkLiveData.observe(this) {
            // An end mark of 0 means more pages can follow; null or any other value closes
            // load-more.
            if (it == null || it != 0) {
                replyAdapter.loadMoreEnd()
            } else {
                replyAdapter.loadMoreComplete()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reply_layout)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.colorAccent)
        }.init()
        initViews()
        regObserver()
        initData()
    }

}
