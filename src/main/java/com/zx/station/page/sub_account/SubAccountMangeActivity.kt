/*
 * Shows a paged list of a station's sub-accounts and lets the user add, edit or toggle the status
 * of each one. Each assignment to the view model's page triggers a fetch: page 1 replaces the
 * items and later pages are appended. The endMark and loadState observers drive the load-more
 * footer and the status item. Refresh, retry, status toggles and returned results all reload by
 * setting page back to 1.
 */
package com.zx.station.page.sub_account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag
import com.zx.station.R
import com.zx.station.bean.LoadError
import com.zx.station.bean.SubAccount
import com.zx.station.databinding.ActivitySubAccountManageBinding
import com.zx.station.page.sub_account.dsl.ItemSubAccount
import com.zx.station.page.sub_account.dsl.ItemSubAccountStatus
import com.zx.station.page.sub_account.sub_account_add.SubAccountInfoActivity
import util.extended.Otherwise
import util.extended.WithData
import util.extended.setOnClick
import util.extended.vertical
import util.extended.yes

class SubAccountMangeActivity : AppCompatActivity() {

    private val viewModel: SubAccountMangeViewModel by viewModels()

    private lateinit var activitySubAccountManageBinding: ActivitySubAccountManageBinding

    val dslAdapter = DslAdapter().apply {
        dslAdapterStatusItem = ItemSubAccountStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This may be null when the extra is absent, and the items then get an empty station name.
        val stationName = intent?.getStringExtra("stationName")

        activitySubAccountManageBinding = ActivitySubAccountManageBinding.inflate(layoutInflater)
        setContentView(activitySubAccountManageBinding.root)

        activitySubAccountManageBinding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        activitySubAccountManageBinding.swipeRefresh.setOnRefreshListener {
            viewModel.page.value = 1
        }
        activitySubAccountManageBinding.rvSubAccountManage.run {
            vertical()
            adapter = dslAdapter
            // loading status
            dslAdapter.setAdapterStatus(2)
        }
        viewModel.subAccount.observe(this) {
            // Page 1 is a fresh load, so the spinner stops and old items are dropped before the
            // new ones are added. Later pages are appended.
            if (viewModel.page.value == 1) {
                activitySubAccountManageBinding.swipeRefresh.isRefreshing = false
                dslAdapter.clearAllItems()
            }
            // An empty later page keeps the existing items and only sets the normal status.
            if (it.isEmpty() && viewModel.page.value == 1) {
                // empty status
                dslAdapter.setAdapterStatus(1)
            } else {
                // normal status
                dslAdapter.setAdapterStatus(0)
                it.forEach { account ->
                    dslAdapter.addLastItem(ItemSubAccount(account, stationName.orEmpty()).apply {
                        // Opens the editor with request code 1, and its result comes back through
                        // onActivityResult.
                        edit = { subAccount ->
                            val intent = Intent(this@SubAccountMangeActivity, SubAccountInfoActivity::class.java).apply {
                                putExtra("subAccount", subAccount)
                                putExtra("type", "edit")
                            }
                            startActivityForResult(intent, 1)
                        }
                        // Sends the account's current status to the server and reloads from page 1
                        // once the call succeeds.
                        opera = { subAccount ->
                            viewModel.subForbidden(subAccount.id, subAccount.status) {
                                viewModel.page.value = 1
                            }
                        }
                    })
                }
            }
        }
        // LiveData calls this on every assignment, even of the same value, so setting page to 1 is
        // how every reload here is started.
        viewModel.page.observe(this) {
            viewModel.getSubAccountList()
        }
        dslAdapter.setLoadMoreEnable(true)
        // Load more asks for the next page. A null page counts as 1, so the request is for page 2.
        // After a failed load the retry asks for the same page again.
        dslAdapter.dslLoadMoreItem.onLoadMore = {
            viewModel.page.value = (viewModel.page.value ?: 1) + if (viewModel.loadState.value == LoadError) 0 else 1
        }
        dslAdapter.dslAdapterStatusItem.onRefresh = {
            viewModel.page.value = 1
        }
        // An endMark of 1 switches the footer to no more data. Any other value, null included,
        // resets the footer with setLoadMore(0).
        viewModel.endMark.observe(this) {
            (if (it != null && it == 1) {
                // no more data
                dslAdapter.setLoadMore(2)
                    WithData(Unit)
            } else {
                Otherwise
            }).run {
                when (this) {
                    is Otherwise -> dslAdapter.setLoadMore(0)
                    is WithData -> this.data
                }
            }
        }
        viewModel.loadState.observe(this) {
            (it == LoadError).yes {
                activitySubAccountManageBinding.swipeRefresh.isRefreshing = false
                // A failure on page 3, for example, marks the footer as failed, so its retry asks
                // for page 3 again. A failed first page shows the error status only when the list
                // is not already in its normal state, so items already shown stay visible.
                if (viewModel.page.value != 1) {
                    // load more error
                    dslAdapter.setLoadMore(10)
                } else if (dslAdapter.dslAdapterStatusItem.itemState != 0) {
                    // error status
                    dslAdapter.setAdapterStatus(3)
                }
            }
        }
        activitySubAccountManageBinding.btAddSubAccount.setOnClick {
            val intent = Intent(this, SubAccountInfoActivity::class.java).apply {
                // next sub-account number, starting after 1000
                putExtra("no", (viewModel.total.value ?: 0) + 1001)
            }
            startActivityForResult(intent, 1)
        }
        // This runs after all observers are registered and starts the first fetch.
        viewModel.page.value = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK ) {
            var isExecute = false
            // A returned sub-account is matched by its subAccountNo tag, and only its name is
            // copied into the shown item. Any tagged match counts as handled. No data or no match
            // leads to a full reload from page 1.
            data?.getParcelableExtra<SubAccount>("subAccount")?.let { subAccount ->
                // 更新指定子账号
                dslAdapter.findItemByTag(subAccount.subAccountNo)?.let {
                    if (it is ItemSubAccount) {
                        it.subAccountInfo.subAccountName = subAccount.subAccountName
                        it.updateAdapterItem()
                    }
                    isExecute = true
                }
            }

            if (!isExecute)
                // 添加或未获取到更新数据
                viewModel.page.value = 1
        }
    }

}
