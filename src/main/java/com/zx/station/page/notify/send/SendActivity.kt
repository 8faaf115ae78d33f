/*
 * Shows a tab strip and a view pager of SendFragment pages, one page per company in the
 * SendActModel list. Before data arrives there is a single placeholder page built with a null
 * entity. When the list arrives, the observer rebuilds the fragment list and refreshes both the
 * navigator and the pager adapter. The tab titles read names and counts directly from the LiveData
 * value, so tabs and pages follow the same list.
 */
package com.zx.station.page.notify.send

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zx.station.R
import com.zx.station.databinding.SendLayoutBinding
import com.zx.station.page.inventory_management.view.InventoryManagementTab
import com.zx.station.page.notify.send.fragment.SendFragment
import com.zx.station.page.notify.send.fragment.SendFragmentAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.ActivityManager
import util.extended.dp

class SendActivity : AppCompatActivity() {

    /**
     * Starts with one placeholder page (null entity, flag true) so the pager has content before
     * the first load. The same list object is passed to the adapter and later cleared and refilled
     * in place, not replaced.
     */
    private val fragments = mutableListOf<SendFragment>().also {
        it.add(SendFragment.newInstance(null, true))
    }

    private lateinit var commonNavigator: CommonNavigator
    private lateinit var sendFragmentAdapter: SendFragmentAdapter
    internal lateinit var sendLayoutBinding: SendLayoutBinding

    private val sendActModel: SendActModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.get().addActivity("send", this)
        sendLayoutBinding = SendLayoutBinding.inflate(layoutInflater)
        setContentView(sendLayoutBinding.root)
        commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // Falls back to 1 while nothing has loaded, matching the single placeholder page;
                // a loaded empty list gives 0 tabs.
                override fun getCount(): Int =
                    sendActModel.waitNoticeCount.value?.size ?: 1

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    InventoryManagementTab(context).apply {
                        // With no list yet, the placeholder tab gets no name or count. When a list
                        // exists, index stays in range because getCount returns that list's size.
                        sendActModel.waitNoticeCount.value?.let {
                            if (it.size > 0) {
                                setData(
                                    sendActModel.waitNoticeCount.value?.get(index)?.companyName ?: ""
                                )
                                setCount(sendActModel.waitNoticeCount.value?.get(index)?.count)
                            }
                        }
                        setOnClickListener {
                            sendLayoutBinding.viewPage.currentItem = index
                        }
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = 4.dp.toFloat()
                        lineWidth = 22.dp.toFloat()
                        roundRadius = 4.dp.toFloat()
                        setColors(ContextCompat.getColor(this@SendActivity, R.color.white))
                    }
            }
        }
        sendLayoutBinding.magicIndicator.navigator = commonNavigator

        // The callback uses sendFragmentAdapter, which is assigned below. It cannot run earlier,
        // since LiveData delivers only once the activity is at least started.
        sendActModel.waitNoticeCount.observe(this, Observer {
            commonNavigator.adapter.notifyDataSetChanged()
            // Drops the placeholder page. A null list leaves no pages at all.
            fragments.clear()
            it?.forEachIndexed { index, waitNoticeCountItemEntity ->
                fragments.add(
                    SendFragment.newInstance(
                        waitNoticeCountItemEntity,
                        false
                    )
                )
            }
            // Runs after the list is rebuilt so the adapter sees the new pages.
            sendFragmentAdapter.notifyDataSetChanged()
        })

        sendFragmentAdapter = SendFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        sendLayoutBinding.viewPage.adapter = sendFragmentAdapter

        ViewPagerHelper.bind(sendLayoutBinding.magicIndicator, sendLayoutBinding.viewPage)

        // Initial load; the result reaches the pages only through the observer above.
        sendActModel.fetchWaitNoticeCount()
    }

    /**
     * Fetches again; the observer then rebuilds the tabs and pages from the new list.
     */
    fun refresh() {
        sendActModel.fetchWaitNoticeCount()
    }


}
