package com.zx.station.page.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewUtil {

    /** Measures [view] at exactly [width] x [height] pixels and lays it out at 0,0. */
    fun layoutView(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Draws a laid-out [view] into a bitmap of its size. */
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
