/*
 * Serves a fixed list of inventory fragments to a ViewPager, where only the visible page is
 * resumed.
 */
package com.zx.station.page.inventory_management

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zx.station.page.inventory_management.fragment.InventoryManagementFragment

class InventoryManageAdapter(
    fragmentManager: FragmentManager,
    private val mFragments: List<InventoryManagementFragment>?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Never called when the list is null, since getCount then reports 0.
     */
    override fun getItem(position: Int): Fragment = mFragments?.get(position)!!
    override fun getCount() = mFragments?.size?: 0
}
