/*
 * Callback for ScanView's measureText that draws the tip centred horizontally over the scan box,
 * with its baseline 30dp above the box top.
 */
package com.zx.station.view.camera

import android.graphics.Canvas

import util.extended.dp

internal class TipTextDrawer(private val canvas: Canvas?,private val view: ScanView):((String,Int,Int)->Unit){
    override fun invoke(text:String,width:Int,height:Int) {
        view.run {
            canvas?.drawText(text,(leftOffset+view.boxWidth/2-width/2).toFloat(),topOffset-30.dp,paintTip)
        }
    }

}
