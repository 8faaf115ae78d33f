/*
 * Turns camera preview frames into phone-number scan results for a scan-box camera view. Each
 * constructor sizes and places the scan box. identifyData then crops each frame to that box on an
 * IO coroutine in the view's lifecycle scope. It runs OCR through App.mPredictor, extracts a phone
 * number and optional 4-digit extensions with two regex helpers, and posts ScanPhone or ScanSms to
 * scanPhone according to scanType.
 */
package com.zx.station.view.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.base.App
import com.zx.station.entity.PhoneInputType
import com.zx.station.entity.ScanPhone
import com.zx.station.entity.ScanSms
import com.zx.station.entity.ScanType
import com.zx.station.view.ZScanViewViewModel
import com.zx.station.view.camera.CameraS
import java.io.ByteArrayOutputStream
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.extended.dp
import util.extended.findActivity

open class ZScanView : CameraS {

    constructor(context: Context?) : super(context) {
        setUpScanView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUpScanView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUpScanView()
    }

    var uploadViewModel: ZScanViewViewModel? = null
    val textView = TextView(context)
    val imageView = ImageView(context)
    var scanType: ScanType =
        ScanType.PHONE  //默认扫描手机号

    //扫描结果
    var scanPhone: MutableLiveData<PhoneInputType> = MutableLiveData()


    /**
     * The box height, left offset and top offset set here are the view-space numbers
     * getDrawingBitmap scales into the crop rectangle; the top offset is applied only when an
     * Activity is found.
     */
    private fun setUpScanView() {
        showScanBox()
        scanView?.boxHeight = 60.dp.toInt()
        scanView?.leftOffset = 40.dp.toInt()

        context.findActivity()?.let {
            scanView?.topOffset = (ImmersionBar.getStatusBarHeight(it) + 140.dp).toInt()
        }
        scanView?.tip = "请将手机号码置入扫描框内"
    }

    /**
     * 选中区域转成bitmap
     */
    private fun getDrawingBitmap(data: ByteArray?): Bitmap? {
        return try {
            var drawingBitmap: Bitmap? = null
            val jpegStream = ByteArrayOutputStream()
            mCamera?.parameters?.previewSize?.let {
                //当前预览尺寸与显示宽度的比例
                val rate = it.height.toFloat() / width
                //当前预览尺寸与屏幕高度的比例
                val rate2 = it.width.toFloat() / getScreenHeight()
                val yuv = YuvImage(data, ImageFormat.NV21, it.width, it.height, null)
                yuv.compressToJpeg(
                    Rect(0, 0, it.width, it.height),
                    100, jpegStream
                )
                val cameraData = jpegStream.toByteArray()
                //得到的bitmap 是angle=90的图片
                val drawingBitmapSrc = BitmapFactory.decodeByteArray(
                    cameraData, 0,
                    cameraData.size
                )
                val rotateBitmap = rotateImage(drawingBitmapSrc)
                rotateBitmap?.let { temp ->
                    //因为bitmap是被竖着放置的,左右边距代表上下的距离
                    val topBorder = (scanView?.leftOffset ?: 0) * rate
                    //因为bitmap是被竖着放置的,上面多少部分代表左右
                    val leftBorder = (scanView?.topOffset ?: 0) * rate2
                    val bottomBorder = (scanView?.boxWidth ?: 0) * rate
                    val rightBorder = (scanView?.boxHeight ?: 0) * rate2
                    // Despite the names, topBorder is the x start, leftBorder the y start,
                    // bottomBorder the width and rightBorder the height; a left offset of 120 px
                    // and a box width of 840 px at rate 1.0 crop x 120 to 960.
                    drawingBitmap = Bitmap.createBitmap(
                        temp, topBorder.toInt(), leftBorder.toInt(),
                        bottomBorder.toInt(), rightBorder.toInt()
                    )

                }
            }
            drawingBitmap
        } catch (e: Exception) {
            null
        }
    }

    //图片旋转90度
    protected open fun rotateImage(bitmap: Bitmap): Bitmap? {
        //旋转角度,改为竖着放置
        val matrix = Matrix()
        matrix.postRotate(90F)
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true
        )
    }


    /**
     * 截取扫描内容字符串中的4位数字
     */
    private fun getExtensionNumber(sParam: String?): String {
        var bReturn = ""
        //判断是否为null或空值
        if (sParam.isNullOrEmpty()) {
            return bReturn
        }
        //正则表达示
        val pattern = Pattern.compile("\\d{4}")
        val matcher = pattern.matcher(sParam)
        if (matcher.find()) {
            bReturn = matcher.group()
        }
        return bReturn
    }

    /**
     * 获取电话号码
     */
    private fun getPhone(sParam: String?): String {
        var res = ""
        //判断是否为null或空值
        if (sParam.isNullOrEmpty()) {
            return res
        }
        //正则表达示
        val pattern = Pattern.compile("(1|861)([0-9])\\d{9}$*")

        val matcher = pattern.matcher(sParam)
        if (matcher.find()) {
            res = matcher.group()
        }
        return res
    }

    override fun zoomValue(): Int {
        return 6000
    }


    override fun identifyData(data: ByteArray?, camera: Camera?) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                val drawingBitmap = getDrawingBitmap(data)
                drawingBitmap?.apply {

                    // The result is handled as a nullable list of nullable lines; a null result
                    // skips parsing, but nextScan still runs.
                    val result = App.mPredictor.ocrText(context, this, 4, true)
                    result?.run {
                        val allText = joinToString { it }
                        // Any run of 12 or more digits is removed before the phone search, so
                        // '1381234567890' disappears while '13812345678' survives.
                        val ocrNumberKill = allText.replace("\\d{12,}".toRegex(), "")
                        val phone = getPhone(ocrNumberKill)
                        if (phone.isNotEmpty()) {
                            var numbers = phone
                            // Each OCR line containing the phone contributes the first four-digit
                            // run left after removing the phone, so '13812345678 ext 0123' makes
                            // numbers '13812345678,0123'.
                            this.forEach {
                                if (it?.contains(phone) == true) {
                                    val exnumbers = getExtensionNumber(
                                        it.replace(
                                            phone, ""
                                        )
                                    )
                                    if (exnumbers.isNotEmpty()) {
                                        numbers += ",$exnumbers"
                                    }
                                }
                            }

                            when (scanType) {
                                ScanType.PHONE -> {
                                    scanPhone.postValue(ScanPhone(numbers))
                                }
                                ScanType.SMS -> {
                                    scanPhone.postValue(ScanSms(numbers))
                                }
                                else -> {

                                }
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success, after an empty result, or after an exception.
                nextScan()
            }

        } ?: let {
            when (scanType) {
                ScanType.PHONE -> {
                    scanPhone.value = ScanPhone("异常")
                }
                ScanType.SMS -> {
                    scanPhone.value = ScanSms("异常")
                }
                else -> {

                }
            }
        }
    }


}
