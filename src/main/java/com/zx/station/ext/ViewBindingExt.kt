package com.zx.station.ext

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The root of the layout given to setContentView.
 */
fun ComponentActivity.findRootView(): View =
    findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

/**
 * Plain function form for Java callers, under its own JVM name.
 */
@JvmName("findRootViewOf")
fun findRootView(activity: ComponentActivity): View = activity.findRootView()

/**
 * Wraps viewBinder in a FragmentViewBindingProperty for use as a property delegate.
 */
fun <F : Fragment, V : ViewBinding> F.viewBindingFragment(viewBinder: (F) -> V): ViewBindingProperty<F, V> =
    FragmentViewBindingProperty(viewBinder)
