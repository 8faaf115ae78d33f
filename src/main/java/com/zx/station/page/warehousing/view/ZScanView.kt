/*
 * Scans barcodes or mobile numbers from camera preview frames. Each frame reaches identifyData,
 * which decodes it on a new background thread: barcode mode crops the frame to the scan box and
 * decodes it with ZBar, and phone mode passes the same scan-box region to the OCR Predictor.
 * Accepted results go to onScanCodeListener or onScanPhoneListener on the UI thread. nextScan runs
 * in finally after every frame, whether the frame succeeded, was rejected or threw. Setting
 * scanType picks the mode and also resizes and repositions the overlay box.
 */
package com.zx.station.page.warehousing.view

import android.content.Context
import android.hardware.Camera
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.baidu.vis.ocrexpressreceipt.Predictor
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.ui.view.CameraS
import com.zx.station.util.getScreenWidth
import java.nio.charset.StandardCharsets
import kotlin.concurrent.thread
import net.sourceforge.zbar.Image
import net.sourceforge.zbar.ImageScanner
import net.sourceforge.zbar.Symbol
import util.coroutines.doInUIThread
import util.extended.dp
import util.extended.isMobileSimple

//region       ZScanView
class ZScanView :  CameraS {
    /**
     * Each constructor shows the scan box overlay once the superclass is built.
     */
    constructor(context: Context) : super(context) {
        showScanBox()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showScanBox()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        showScanBox()
    }

    /**
     * A single ZBar scanner serves every frame, and its results are read right after scanImage.
     */
    private val mScanner = ImageScanner()


    override fun zoomValue() :Int?{
        return 6000
    }

    var onScanCodeListener :((String)-> Unit) ? =null
    var onScanPhoneListener :((String)-> Unit) ? =null
    private val textView = TextView(this.context)




    /**
     * Setting 1 gives the barcode box: 189dp tall, 20dp from the left, and 58dp below the status
     * bar. Any other value gives the phone box: 60dp tall, 40dp from the left, and 115dp below the
     * status bar. The top offset changes only when findActivity finds an activity.
     */
    var scanType = 1 ///1=条码2=手机号
        set(value) {
            field = value
            if(value==1){
                scanView?.boxHeight = 189.dp.toInt()
                scanView?.leftOffset = 20.dp.toInt()
                findActivity(this.context)?.let{
                    scanView?.topOffset = (ImmersionBar.getStatusBarHeight(it)+ 58.dp).toInt()
                }
                // Sets the overlay tip text shown in barcode mode.
                scanView?.tip ="\u8bf7\u5c06\u6761\u5f62\u7801\u7f6e\u5165\u626b\u63cf\u6846\u5185"
            }else{
                scanView?.boxHeight = 60.dp.toInt()
                scanView?.leftOffset = 40.dp.toInt()
                findActivity(this.context)?.let{
                    scanView?.topOffset = (ImmersionBar.getStatusBarHeight(it)+ 115.dp).toInt()
                }
                scanView?.tip = "\u8bf7\u5c06\u624b\u673a\u53f7\u7f6e\u5165\u626b\u63cf\u6846\u5185"
            }

        }
    /**
     * Holds the last accepted OCR number, so a number is reported only when two accepted reads in
     * a row match. The first read only stores it.
     */
    var tempPhone = ""


    override fun identifyData(data: ByteArray?, camera: Camera?) {
        thread(start = true) {
            try {


                if (scanType == 2) //识别手机号
                {
                    val parameters = camera?.parameters
                    val size = parameters?.previewSize
                    if (scanView != null && size != null) {

                        // Converts screen units to preview pixels. The landscape preview's width
                        // runs along the portrait screen's height, so for a 1920x1080 preview on a
                        // 1920-high screen the value is 1.
                        val ppi = size.width / (getScreenHeight()?.toFloat() ?: 0f)

                        var mobile = ""
                        // The rectangle is in rotated preview coordinates. Its x comes from
                        // topOffset, and its y is height minus boxWidth minus leftOffset. With ppi
                        // 1, height 1080, boxWidth 300 and leftOffset 40, y is 740.
                        val ret = Predictor.getInstance().predictWithNV21(
                            context,
                            data,
                            size.width,
                            size.height,
                            (ppi * (scanView?.topOffset ?: 0)).toInt(),
                            (size.height - ppi * (scanView?.boxWidth ?: 0) - ppi * (scanView?.leftOffset
                                ?: 0)).toInt(),
                            (ppi * (scanView?.boxHeight ?: 0)).toInt(),
                            (ppi * (scanView?.boxWidth ?: 0)).toInt(),
                            Predictor.UIImageOrientation.UIImageOrientationRight
                        )
                        if (ret?.text_responses != null) {

                            var maxScore = -1f

                            // Only mobile-like results with a total score of at least 1 count; the
                            // highest-scoring one is kept.
                            ret.text_responses?.forEach { its ->
                                if (its.result.isMobileSimple() && its.total_score >= 1 && its.total_score > maxScore) {
                                    maxScore = its.total_score
                                    mobile = its.result
                                }
                            }
                            // mobile is still empty when no response qualified, so this check
                            // drops such frames.
                            if (mobile.isMobileSimple()) {
                                doInUIThread {

                                    if (tempPhone == mobile) {
                                        this.onScanPhoneListener?.invoke(mobile)
                                    } else {
                                        tempPhone = mobile
                                    }


                                }
                            }
                        }
                    }
                } else {
                    // Barcode mode reads the preview size from mCamera rather than from the camera
                    // argument.
                    if (data != null && mCamera != null) {
                        val parameters = mCamera!!.parameters
                        val size = parameters?.previewSize

                        val code = processData(data, size?.width ?: 0, size?.height ?: 0)
                        if (code != null) {
                            // Accepts codes of 10 to 23 characters that don't start with http and
                            // contain no space. A 9-character code or a URL is dropped.
                            if (code.isNotEmpty()
                                && code.length in 10..23
                                && !code.startsWith("http")
                                && !Regex(" ").containsMatchIn(code)
                            ) {
                                doInUIThread {

                                    this.onScanCodeListener?.invoke(code)


                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Running this in finally requests the next frame even after an exception or a
                // rejected result.
                nextScan()
            }
        }
    }


    private fun processData(data: ByteArray, width: Int, height: Int): String? {

        // Y800 is 8-bit grayscale of width by height, so ZBar scans the luminance plane at the
        // start of the NV21 buffer.
        val barcode = Image(width, height, "Y800")

        val parameters = mCamera?.parameters
        val size = parameters?.previewSize
        val ppi = (size?.width ?: 0) / (getScreenHeight()?.toFloat() ?: 0f)

        // Crop the preview to the scan box when the preview size is known
        if (size != null) {
            // The crop shares its x and y with the OCR path. Its width is the screen width scaled
            // by ppi, and its height is the scaled boxWidth.
            barcode.setCrop(
                (ppi * (scanView?.topOffset ?: 0)).toInt(),
                (size.height - ppi * (scanView?.boxWidth ?: 0) - ppi * (scanView?.leftOffset ?: 0)).toInt(),
                (getScreenWidth() * ppi).toInt(),
                (ppi * (scanView?.boxWidth ?: 0)).toInt()
            )
        }

        barcode.setData(data)
        return processData(barcode)
    }

    private fun processData(barcode: Image): String? {

        // scanImage returns the number of symbols found, and zero means nothing was decoded.
        val result = mScanner.scanImage(barcode)
        if (result == 0) {
            return null
        }

        // Returns the first symbol that has a type and non-empty UTF-8 text. Any later symbols are
        // ignored.
        for (symbol in mScanner.results) {
            if (symbol.type == Symbol.NONE) {
                continue
            }

            val data = String(symbol.dataBytes, StandardCharsets.UTF_8)

            if (TextUtils.isEmpty(data)) {
                continue
            }

            return data
        }

        return null
    }


}
//endregion
