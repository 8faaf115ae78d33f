/*
 * Shows a back-camera preview inside a RelativeLayout and hands preview frames, one at a time, to
 * a subclass for recognition. The SurfaceView's holder callbacks drive the camera: surfaceCreated
 * opens the back camera, picks a preview size, binds the surface, rotates the preview 90 degrees
 * and applies zoom; surfaceChanged starts the preview; surfaceDestroyed releases the camera. Each
 * frame comes through a one-shot preview callback to identifyData, and nextScan must re-register
 * it before the next frame arrives. onMeasure stretches the view to the chosen preview's aspect
 * ratio. A tap sets focus and metering areas, then the camera returns to continuous autofocus.
 * mCamera is shared by all of these and is null whenever the camera is closed.
 */
package com.zx.station.view.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import kotlin.math.abs
import kotlin.math.roundToInt

import util.DeviceUtil
import util.coroutines.doInUIThread
import util.extended.getApplication
import util.extended.dp
import util.extended.tryCatch
import util.toast

abstract class CameraS : RelativeLayout, Camera.PreviewCallback, SurfaceHolder.Callback {
    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceView: SurfaceView? = null
    var mCamera: Camera? = null
    /**
     * Value findCameraIdByFacing returns when no camera reports back-facing; openCamera checks for
     * it.
     */
    private val NO_CAMERA_ID = -1
    /**
     * Preview size in portrait order (x is the short side), set by initFromCameraParameters. It
     * stays null until then, and onMeasure ignores it while it is null.
     */
    var mCameraResolution: Point? = null

    /**
     * Every constructor calls setupSurface, so the SurfaceView is the first child and its holder
     * callbacks are registered before the view is attached.
     */
    constructor(context: Context?) : super(context) {
        setupSurface()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupSurface()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, style: Int) : super(
        context,
        attributeSet,
        style
    ) {
        setupSurface()
    }

    private fun setupSurface() {
        // Before layout the view's width is 0, so this starts at 0 until onMeasure stores the
        // measured width.
        newWidth = width
        surfaceView = SurfaceView(context)
        surfaceHolder = surfaceView?.holder
        addView(surfaceView)
        surfaceHolder?.addCallback(this)
    }

    /**
     * 扫描线
     */
    var scanView: ScanView? = null

    /**
     * Adding the ScanView after the SurfaceView draws it on top. Without this call scanView stays
     * null, and taps fall back to a 120dp box.
     */
    fun showScanBox() {
        scanView = ScanView(context)
        addView(scanView)
    }

    /**
     * Converts a box in preview pixels to the camera's area space, which runs from -1000 to 1000
     * on both axes. Example: center 540 of width 1080 maps to 0; a 300-wide box with coefficient
     * 1.5 gives a half-width of 225, so left -225 and right 225. Each edge is clamped separately,
     * so a box near the border shrinks rather than shifts.
     */
    private fun calculateFocusMeteringArea(
        coefficient: Float,
        originFocusCenterX: Float,
        originFocusCenterY: Float,
        originFocusWidth: Int,
        originFocusHeight: Int,
        previewViewWidth: Int,
        previewViewHeight: Int
    ): Rect {
        val focusWidth = (originFocusWidth * coefficient / 2).toInt()
        val focusHeight = (originFocusHeight * coefficient / 2).toInt()
        val focusCenterX = (originFocusCenterX / previewViewWidth * 2000 - 1000).toInt()
        val focusCenterY = (originFocusCenterY / previewViewHeight * 2000 - 1000).toInt()
        val focusRect = RectF(
            clamp(focusCenterX - focusWidth, -1000, 1000).toFloat(),
            clamp(focusCenterY - focusHeight, -1000, 1000).toFloat(),
            clamp(focusCenterX + focusWidth, -1000, 1000).toFloat(),
            clamp(focusCenterY + focusHeight, -1000, 1000).toFloat()
        )
        return Rect(
            focusRect.left.roundToInt(),
            focusRect.top.roundToInt(),
            focusRect.right.roundToInt(),
            focusRect.bottom.roundToInt()
        )
    }

    open fun clamp(value: Int, min: Int, max: Int): Int = value.coerceAtLeast(min).coerceAtMost(max)

    /**
     * stopPreview runs before release. mCamera is then cleared so later ?. calls do nothing until
     * the camera is opened again.
     */
    private fun closeCamera() {
        mCamera?.apply {
            this.stopPreview()
            this.release()
            this@CameraS.mCamera = null
        }

    }

    /**
     * Chooses the supported size with the smallest sum of width and height differences, stopping
     * at an exact match; on ties the earlier size wins because the test is strict. Example: target
     * 2160x1080, sizes 1920x1080 (diff 240) and 2560x1440 (diff 760) give 1920x1080. Null or empty
     * lists give null.
     */
    private fun findBestPreviewSizeValue(
        supportSizeList: List<Camera.Size>?,
        screenResolution: Point
    ): Point? {
        var bestX = 0
        var bestY = 0
        var diff = Int.MAX_VALUE
        if (supportSizeList != null) {
            for (size in supportSizeList) {
                val dimensionX: Int = size.width
                val dimensionY: Int = size.height
                val newDiff = abs(dimensionX - screenResolution.x) + abs(dimensionY - screenResolution.y)
                if (newDiff == 0) {
                    bestY = dimensionY
                    bestX = dimensionX
                    break
                }
                if (newDiff < diff) {
                    bestX = dimensionX
                    bestY = dimensionY
                    diff = newDiff
                }
            }
        }
        return if (bestX > 0 && bestY > 0) {
            Point(bestX, bestY)
        } else null
    }

    abstract fun identifyData(data: ByteArray?, camera: Camera?)

    /**
     * Returns the first camera id that reports back-facing. A camera whose info query throws is
     * skipped, not treated as fatal.
     */
    private fun findCameraIdByFacing(): Int {
        val cameraInfo: Camera.CameraInfo = Camera.CameraInfo()
        val numberOfCameras = Camera.getNumberOfCameras()
        if (numberOfCameras > 0) for (i in 0 until numberOfCameras) {
            try {
                Camera.getCameraInfo(i, cameraInfo)
                when (cameraInfo.facing) {
                    Camera.CameraInfo.CAMERA_FACING_BACK -> return i
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return NO_CAMERA_ID
    }

    private fun getPreviewResolution(
        parameters: Camera.Parameters?,
        screenResolution: Point
    ): Point {
        val previewResolution: Point? =
            findBestPreviewSizeValue(parameters?.supportedPreviewSizes, screenResolution)
        // Falls back to the target rounded down to a multiple of 8, e.g. 1083 becomes 1080 (135
        // shifted back left by 3).
        return previewResolution ?: Point(
            (screenResolution.x shr 3) shl 3,
            (screenResolution.y shr 3) shl 3
        )
    }

    private fun getScreenResolution(context: Context): Point {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val screenResolution: Point = Point()
        display.getSize(screenResolution)
        return screenResolution
    }

    var newWidth: Int = 0

    /**
     * Keeps the preview undistorted by growing one side to match the preview ratio, possibly
     * beyond the parent. Example: 1080x2200 with a 1080x1920 preview gives ratios 0.49 < 0.5625,
     * so width becomes 2200*1080/1920 + 0.5, which is 1238. Both sides are then forced EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        var height: Int = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        mCameraResolution?.apply {
            if (this.x > 0 && this.y > 0) {
                val previewFormatWidth = this.x
                val previewFormatHeight = this.y
                val ratioSurface = width * 1.0f / height
                val ratioPreview = previewFormatWidth * 1.0f / previewFormatHeight
                if (ratioSurface < ratioPreview) {
                    width = (height / (previewFormatHeight * 1.0f / previewFormatWidth) + 0.5f).toInt()
                } else {
                    height = (width / ratioPreview + 0.5f).toInt()
                }
            }
        }
        this.newWidth = width
        val widthMeasureMode: Int = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureMode: Int = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureMode, heightMeasureMode)
    }

    /**
     * A failure in identifyData leads to nextScan, so scanning continues even after a bad frame.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        tryCatch({
            identifyData(data, camera)
        }, { nextScan() })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Acts only on a single-finger lift, and always returns true so the layout consumes every
        // touch.
        if (event != null && event.pointerCount == 1
            && event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP
        ) {
            // X and y are passed swapped because the preview is rotated 90 degrees, so the
            // sensor's horizontal axis runs along the view's vertical, and its vertical runs from
            // the view's right edge.
            val w = width - event.x
            val h = event.y
            handleFocusMetering(
                h,
                w,
                scanView?.boxWidth ?: 120.dp.toInt(),
                scanView?.boxHeight ?: 120.dp.toInt()
            )
        }
        return true
    }

    /**
     * Focus uses the box as given (coefficient 1.0); metering uses a box 1.5 times larger. Both
     * areas get weight 1000, the top of the Camera.Area range. The preview size stands in for the
     * view size when scaling coordinates.
     */
    private fun handleFocusMetering(
        originFocusCenterX: Float,
        originFocusCenterY: Float,
        originFocusWidth: Int,
        originFocusHeight: Int
    ) {
        try {
            val parameters = mCamera?.parameters
            val previewSize = parameters?.previewSize

            if ((parameters?.maxNumFocusAreas ?: 0) > 0) {
                val focusAreas: MutableList<Camera.Area> = ArrayList()

                val rect = calculateFocusMeteringArea(
                    1.0f,
                    originFocusCenterX,
                    originFocusCenterY,
                    originFocusWidth,
                    originFocusHeight,
                    previewSize?.width ?: 0,
                    previewSize?.height ?: 0
                )
                focusAreas.add(Camera.Area(rect, 1000))

                parameters?.focusAreas = focusAreas

                // Macro mode is set only when the camera lists it, so other cameras keep their
                // current focus mode for the tap.
                if (parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_MACRO) == true) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
                }
            }

            if ((parameters?.maxNumMeteringAreas ?: 0) > 0) {
                val meteringAreas: MutableList<Camera.Area> = ArrayList()
                val rect = calculateFocusMeteringArea(
                    1.5f,
                    originFocusCenterX,
                    originFocusCenterY,
                    originFocusWidth,
                    originFocusHeight,
                    previewSize?.width ?: 0,
                    previewSize?.height ?: 0
                )
                meteringAreas.add(Camera.Area(rect, 1000))

                parameters?.meteringAreas = meteringAreas
            }
            // The pending focus is cancelled before the new areas are written. The one-shot
            // autoFocus then falls back to continuous focus when it completes, and the same
            // fallback runs if any step throws.
            mCamera?.cancelAutoFocus()
            mCamera?.parameters = parameters

            mCamera?.autoFocus { _, _ -> startContinuousAutoFocus() }
        } catch (e: Exception) {
            e.printStackTrace()
            startContinuousAutoFocus()
        }

    }


    /**
     * Camera sizes are listed in landscape order, so the screen size is swapped before matching
     * and the result is swapped back to portrait for onMeasure. It must run after openCamera,
     * since it reads the camera's parameters.
     */
    private fun initFromCameraParameters(camera: Camera?) {
        tryCatch {
            val screenResolution: Point = getScreenResolution(context)
            val screenResolutionForCamera = Point().apply {
                x = screenResolution.y
                y = screenResolution.x
            }
            val resolution: Point = getPreviewResolution(camera?.parameters, screenResolutionForCamera)
            mCameraResolution = Point(resolution.y, resolution.x)
        }
    }

    /**
     * Shows a toast and leaves mCamera unchanged when no back camera exists. Otherwise it requests
     * NV21 frames and arms the first one-shot callback.
     */
    private fun openCamera() {
        val id: Int = findCameraIdByFacing()
        if (id == NO_CAMERA_ID) {
            toast("你的手机没有后置摄像头")
            return
        }
        mCamera = Camera.open(id)
        try {
            mCamera?.parameters?.apply {
                this.previewFormat = ImageFormat.NV21
                mCamera!!.parameters = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mCamera?.setOneShotPreviewCallback(this)
    }

    /**
     * Parameters changes take effect only when written back, which the flashlight methods and zoom
     * all do inside apply.
     */
    fun closeFlashlight() {
        tryCatch {
            mCamera?.parameters?.apply {
                this.flashMode = Camera.Parameters.FLASH_MODE_OFF
                mCamera!!.parameters = this
            }
        }
    }

    fun openFlashlight() {
        tryCatch {
            mCamera?.parameters?.apply {
                this.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                mCamera!!.parameters = this
            }
        }
    }

    /**
     * Starts from the display metrics height, then replaces it with the full physical height from
     * getRealSize via reflection. If that call fails, the metrics value is kept.
     */
    open fun getScreenHeight(): Int {
        var heightPixels = 0
        val wm = getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val metrics = DisplayMetrics()
        d.getMetrics(metrics)
        heightPixels = metrics.heightPixels
        try {
            // 获取屏幕分辨率
            val realSize = Point()
            val clazz: Class<*> = Display::class.java
            val m = clazz.getMethod("getRealSize", Point::class.java)
            m.invoke(d, realSize)
            heightPixels = realSize.y
        } catch (e: Exception) {

        }
        return heightPixels
    }

    /**
     * Re-arms the one-shot callback so onPreviewFrame receives exactly one more frame.
     */
    protected fun nextScan() {
        tryCatch {
            mCamera?.setOneShotPreviewCallback(this)
        }
    }

    /**
     * Removing the holder callback stops later surface events from reopening the camera. View
     * removal runs on the UI thread, as view changes require.
     */
    open fun onDestroy() {
        tryCatch {
            closeCamera()
            surfaceHolder?.removeCallback(this)
            mCamera = null
            surfaceView = null
            surfaceHolder = null
            doInUIThread {
                scanView?.clearAnimation()
                removeAllViews()
            }
        }
    }

    /**
     * Repeats the open-bind-rotate-start sequence on the existing surface, but leaves out the
     * resolution, zoom and scan-line steps that surfaceCreated adds.
     */
    fun reOpen() {
        try {
            openCamera()
            mCamera?.setPreviewDisplay(surfaceHolder)
            mCamera?.setDisplayOrientation(90)
            mCamera?.startPreview()
            startContinuousAutoFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置为连续自动对焦
     */
    private fun startContinuousAutoFocus() {
        try {
            mCamera?.parameters?.apply {
                this.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                mCamera!!.parameters = this
            }
            // In continuous-picture mode, cancelAutoFocus releases any lock left by an earlier
            // autoFocus, so focusing resumes.
            mCamera?.cancelAutoFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Subclass zoom target in the units zoom expects; null means 8000 is used.
     */
    abstract fun zoomValue(): Int?

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The preview starts here rather than in surfaceCreated, once the surface has a size.
        try {
            mCamera?.startPreview()
            startContinuousAutoFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters: the camera must be open before its sizes are read. requestLayout makes
     * onMeasure apply the new mCameraResolution, and the scan line resumes last. Any failure shows
     * a toast.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            openCamera()
            initFromCameraParameters(mCamera)
            mCamera?.setPreviewDisplay(surfaceHolder)
            mCamera?.setDisplayOrientation(90)
            this.requestLayout()
            zoom(zoomValue() ?: 8000)
            scanView?.resume()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("摄像头打开失败")
        }
    }

    /**
     * Releases the camera whenever the surface goes away; surfaceCreated opens it again when the
     * surface returns.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        tryCatch {
            closeCamera()
            scanView?.pause()
        }
    }

    open fun zoom(zoomValue: Int) {
        try {
            mCamera?.parameters?.apply {

                val ratios: List<Int>? = this.zoomRatios
                // zoom is an index, while zoomRatios are ratios times 100. The value is divided by
                // the largest ratio, e.g. 8000 / 400 gives 20, at most the camera's maxZoom. It is
                // written only when it differs and zoom is supported.
                if (this.zoom != zoomValue && this.isZoomSupported && ratios != null && ratios.isNotEmpty()) {
                    // These two models get a fixed index of 20 instead of the computed value.
                    zoom = if (DeviceUtil.model in arrayListOf("V1813A", "OPPO A57t")) {
                        20
                    } else {
                        zoomValue / ratios[ratios.size - 1]
                    }
                    // The final index is capped at maxZoom, so with maxZoom 10 an index of 20
                    // becomes 10.
                    zoom = zoom.coerceAtMost(maxZoom)
                    mCamera?.parameters = this
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
