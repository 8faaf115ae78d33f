/*
 * Pages a fixed list of SendFragment instances where only the visible page is resumed, and the
 * empty destroyItem keeps each fragment attached after it is swiped away.
 */
package com.zx.station.page.notify.send.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SendFragmentAdapter(fragmentManager: FragmentManager, private val mFragments: List<SendFragment>?) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return mFragments?.get(position)!!
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return mFragments?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept instead of being destroyed
    }


}
