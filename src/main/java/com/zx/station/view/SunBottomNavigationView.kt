package com.zx.station.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * The main screen's bottom bar: a material BottomNavigationView whose items always show their
 * labels.
 */
class SunBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomNavigationView(context, attrs) {

    init {
        labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
    }
}
