/*
 * Extension helpers that add, hide and show fragments through the support fragment manager, each
 * change committed as its own transaction. They also build a BaseDialog from a nullable activity
 * or fragment and show it.
 */
package com.zx.station.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import base.BaseDialog

fun AppCompatActivity.addFragment(resId: Int, fragment: Fragment, tag: String) {
    supportFragmentManager.beginTransaction().add(resId, fragment, tag).commit()
}

fun AppCompatActivity.hideFragment(tag: String) {
    supportFragmentManager.findFragmentByTag(tag)?.let {
        supportFragmentManager.beginTransaction().hide(it).commit()
    }
}

fun AppCompatActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().show(fragment).commit()
}

fun <T : AppCompatActivity> T?.showDialog(show: (T) -> BaseDialog) {
    if (this != null) {
        val dialog = show(this)
        // The dialog is still built while the activity is finishing; only show() is skipped then.
        if (!isFinishing) {
            dialog.show()
        }
    }
}

fun <T : Fragment> T?.showDialog(show: (FragmentActivity) -> BaseDialog) {
    if (this != null) {
        // Unlike the activity version, there is no isFinishing check here; a detached fragment
        // shows nothing.
        activity?.apply {
            show(this).show()
        }
    }
}
