/*
 * Shows the apply screen. Each resume asks DisViewModel for the application status, and the
 * observer swaps the apply button image and starts or stops a pulsing animation. A tap shows a
 * toast when the status is true, and otherwise opens AskActivity. The screen also loads four
 * remote images and switches the status bar style as it is shown or hidden.
 */
package com.zx.station.page.dis

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import base.BaseFragment

import coil.load

import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.databinding.DisLayoutBinding
import com.zx.station.ext.DialogFragmentViewBindingProperty
import com.zx.station.ext.FragmentViewBindingProperty
import com.zx.station.ext.ViewBindingProperty
import com.zx.station.page.dis.ask.AskActivity

import util.toast
import util.extended.setOnClick

class DisFragment : BaseFragment() {

    /**
     * The delegate depends on whether this instance is a DialogFragment, but both branches bind
     * through requireView(), so the binding exists only while the fragment has a view.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private val viewBinding: DisLayoutBinding by (if ((this as Fragment) is DialogFragment)
        DialogFragmentViewBindingProperty { fragment: DialogFragment -> DisLayoutBinding.bind(fragment.requireView()) }
    else
        FragmentViewBindingProperty { fragment: Fragment -> DisLayoutBinding.bind(fragment.requireView()) }) as ViewBindingProperty<Fragment, DisLayoutBinding>

    private val disViewModel: DisViewModel by viewModels()

    /**
     * The animation scales from 0.9 to full size around the view's centre. This one instance is
     * reused on every status update.
     */
    val animation =
        ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    override fun getLayoutID(): Int {

        return R.layout.dis_layout
    }

    override fun regObserver() {
        disViewModel.status.observe(this) {
            // Only true stops the pulse; false takes the else branch.
            if (it == true) {
                viewBinding.rtApply.setImageResource(R.drawable.shenqinging)

                viewBinding.rtApply.clearAnimation()

            } else {
                viewBinding.rtApply.setImageResource(R.drawable.shenqing)
                // With 800 ms, REVERSE and INFINITE, the button grows from 0.9 to 1 in 800 ms,
                // shrinks back, and keeps repeating until a true status clears it.
                animation.duration = 800L
                animation.fillAfter = true
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                viewBinding.rtApply.startAnimation(animation)
            }

        }
    }

    override fun initViews() {
        viewBinding.rtApply.setOnClick {
            // This reads the last known value without refetching. Before the first response the
            // value is null, so a tap opens AskActivity.
            if (disViewModel.status.value == true) {
                toast("正在审核中")
            } else {
                startActivity(Intent(context, AskActivity::class.java))
            }
        }
    }

    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()


        viewBinding.ivOne.apply {
            load("https://images.example/dis_img_one.png")
        }
        viewBinding.ivTwo.apply {
            load("https://images.example/dis_img_two.png")
        }
        viewBinding.ivThree.apply {
            load("https://images.example/dis_img_three.png")
        }
        viewBinding.ivFour.apply {
            load("https://images.example/dis_img_four.png")
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When visible again, the white bar with dark font from initData is reapplied. When
        // hidden, the bar becomes transparent with light font and no window fitting.
        if (!hidden) {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarColor(R.color.white)
            immersionBar.statusBarDarkFont(true)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.transparentBar()
            immersionBar.fitsSystemWindows(false)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is fetched on every resume, including after returning from AskActivity.
        disViewModel.applyStatus()
    }
}
