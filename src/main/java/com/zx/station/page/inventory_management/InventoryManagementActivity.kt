/*
 * Builds the inventory management screen: a tab strip whose tabs show titles and counts from the
 * view model, linked to a pager of four fragments. Tab clicks move the pager, and ViewPagerHelper
 * keeps the strip in step with swipes. Counts come from the view model's loadCount, and each
 * change to the count LiveData rebuilds the tab views so the new numbers appear.
 */
package com.zx.station.page.inventory_management

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.databinding.InventoryManagementLayoutBinding
import com.zx.station.page.inventory_management.fragment.InventoryManagementFragment
import com.zx.station.page.inventory_management.view.InventoryManagementTab
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.ActivityManager
import util.extended.getDp

class InventoryManagementActivity : AppCompatActivity() {

    lateinit var inventoryManagementLayoutBinding: InventoryManagementLayoutBinding

    private val inventoryManagementViewModel: InventoryManagementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityManager.get().addActivity("send", this)

        inventoryManagementLayoutBinding =
            InventoryManagementLayoutBinding.inflate(layoutInflater)
        setContentView(inventoryManagementLayoutBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.colorAccent)
            .init()
        inventoryManagementLayoutBinding.magicIndicator.also { magicIndicator ->
            magicIndicator.navigator = CommonNavigator(this).also { commonNavigator ->
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    // The tab count follows the titles list, which must line up with the four
                    // pages built below.
                    override fun getCount() = inventoryManagementViewModel.titles.size
                    override fun getTitleView(context: Context, index: Int) =
                        InventoryManagementTab(context).apply {
                            setData(inventoryManagementViewModel.titles[index])
                            // Counts are null until the first successful load and again after a
                            // failed one, so each tab receives null then.
                            setCount(inventoryManagementViewModel.count.value?.get(index))
                            setOnClickListener {
                                inventoryManagementLayoutBinding.viewPage.currentItem = index
                            }
                        }

                    override fun getIndicator(context: Context) =
                        LinePagerIndicator(context).also {
                            // MODE_EXACTLY draws the line at the fixed 22dp lineWidth instead of
                            // the tab width, with 4dp height and 4dp corner radius.
                            it.mode = LinePagerIndicator.MODE_EXACTLY

                            it.lineHeight = 4.getDp().toFloat()
                            it.lineWidth = 22.getDp().toFloat()

                            //线可以圆角
                            it.roundRadius = 4.getDp().toFloat()

                            it.colors = ContextCompat.getColor(
                                this@InventoryManagementActivity,
                                R.color.white
                            )
                        }
                }
            }
        }
        inventoryManagementLayoutBinding.viewPage.also { viewPager ->
            viewPager.adapter =
                InventoryManageAdapter(
                    supportFragmentManager,
                    ArrayList<InventoryManagementFragment>().also {
                        // Page order pairs with the titles: the argument is null for the all tab,
                        // then 3, 7 and 30 match the other three titles.
                        it.add(InventoryManagementFragment.newInstance(null))
                        it.add(InventoryManagementFragment.newInstance(3))
                        it.add(InventoryManagementFragment.newInstance(7))
                        it.add(InventoryManagementFragment.newInstance(30))
                    }
                )

            // Forwards pager scroll and page changes to the indicator, so it follows swipes as
            // well as tab clicks.
            ViewPagerHelper.bind(
                inventoryManagementLayoutBinding.magicIndicator,
                inventoryManagementLayoutBinding.viewPage
            )
        }
        inventoryManagementViewModel.also { inventoryManagementViewModel ->
            inventoryManagementViewModel.count.observe(this, object : Observer<List<Int?>> {
                override fun onChanged(t: List<Int?>?) {
                    inventoryManagementLayoutBinding.magicIndicator.navigator.also {
                        (it as CommonNavigator).adapter.notifyDataSetChanged()

                    }
                }
            })
            // Runs after the observer is attached, so the result reaches the tabs through it.
            inventoryManagementViewModel.loadCount()
        }
    }

    /**
     * Reloads the counts after setup; the update reaches the tabs through the same observer.
     */
    fun refreshCount(){
        inventoryManagementViewModel.loadCount()
    }

}
