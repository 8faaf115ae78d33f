/*
 * Draws a scanner overlay: the screen is dimmed except for a clear box placed by leftOffset,
 * topOffset and boxHeight, with a thin white border, accent-coloured corner brackets, a tinted
 * scan-line bitmap that sweeps across the box, and optional tip text above it. A repeating
 * ValueAnimator writes its 0 to 1 value into progress and asks for a redraw on each update, and
 * onDraw reads progress to place the scan line. The box width is not set directly; it is the
 * screen width minus leftOffset on both sides, so the box stays horizontally centred. pause,
 * resume and clearAnimation all act on that one animator.
 */
package com.zx.station.view.camera

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zx.station.R

import util.ScreenUtils
import util.coroutines.doInIOThread
import util.extended.dp
import util.extended.sp

class ScanView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Corner bracket paint; drawLine also uses its stroke width to push the horizontal arms
     * outward by half a stroke so each corner closes.
     */
    private val paintLine = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        strokeWidth = 3.dp
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val paintLineBg = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = 1.dp
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    internal val paintTip = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = 16f.sp
    }
    private val paintLineGrid = Paint()
    private val pathBg = Path()
    /**
     * Length of each arm of a corner bracket.
     */
    private val lineLength = 22.dp

    /**
     * Setting any of these redraws the view; invalidate must be called from the UI thread, while
     * the offsets use postInvalidate, which may be called from any thread.
     */
    var tip: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var leftOffset = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var boxHeight = 0
        set(value) {
            field = value
            postInvalidate()
        }


    var topOffset = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Decoded once at construction, recoloured to the accent colour and turned by -90 degrees; it
     * is null when decoding fails, and onDraw then skips the scan line.
     */
    private val scanLine = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.qrcode_default_grid_scan_line
    )?.let {
        makeTintBitmap(it, ContextCompat.getColor(context, R.color.colorAccent))?.adjustPhotoRotation(-90)
    }

    /**
     * Outlines the whole box as one closed path in the thin white paint; the path is reset each
     * call because the offsets may have changed.
     */
    private fun drawBgLine(canvas: Canvas?) {
        pathBg.reset()
        pathBg.moveTo(leftOffset.toFloat(), topOffset.toFloat())
        pathBg.lineTo((leftOffset + boxWidth).toFloat(), topOffset.toFloat())
        pathBg.lineTo((leftOffset + boxWidth).toFloat(), (topOffset + boxHeight).toFloat())
        pathBg.lineTo(leftOffset.toFloat(), (topOffset + boxHeight).toFloat())
        pathBg.lineTo(leftOffset.toFloat(), topOffset.toFloat())
        canvas?.drawPath(pathBg, paintLineBg)
    }

    /**
     * Eight segments, two per corner. Horizontal arms start half a stroke outside the box edge,
     * because the vertical arm's stroke is centred on the edge and would otherwise leave a notch;
     * with a 3dp stroke the top-left arm begins 1.5dp left of leftOffset.
     */
    private fun drawLine(canvas: Canvas?) {
        canvas?.drawLine(
            leftOffset - paintLine.strokeWidth / 2, topOffset.toFloat(),
            (leftOffset + lineLength), topOffset.toFloat(), paintLine
        )

        canvas?.drawLine(
            leftOffset.toFloat(), topOffset.toFloat(),
            leftOffset.toFloat(), (topOffset + lineLength), paintLine
        )

        canvas?.drawLine(
            leftOffset.toFloat(), (topOffset + boxHeight).toFloat(),
            leftOffset.toFloat(), (topOffset + boxHeight - lineLength), paintLine
        )

        canvas?.drawLine(
            leftOffset - paintLine.strokeWidth / 2,
            (topOffset + boxHeight).toFloat(), (leftOffset + lineLength),
            (topOffset + boxHeight).toFloat(), paintLine
        )

        canvas?.drawLine(
            leftOffset + boxWidth + paintLine.strokeWidth / 2,
            (topOffset + boxHeight).toFloat(), leftOffset + boxWidth - lineLength,
            (topOffset + boxHeight).toFloat(), paintLine
        )

        canvas?.drawLine(
            (leftOffset + boxWidth).toFloat(), (topOffset + boxHeight).toFloat() - lineLength,
            (leftOffset + boxWidth).toFloat(), (topOffset + boxHeight).toFloat(), paintLine
        )

        canvas?.drawLine(
            (leftOffset + boxWidth).toFloat(), topOffset + lineLength,
            (leftOffset + boxWidth).toFloat(), topOffset.toFloat(), paintLine
        )

        canvas?.drawLine(
            (leftOffset + boxWidth).toFloat() + paintLine.strokeWidth / 2,
            topOffset.toFloat(), leftOffset + boxWidth - lineLength, topOffset.toFloat(), paintLine
        )

    }

    /**
     * Returns a copy in which every pixel takes tintColor but keeps its own alpha (SRC_IN), giving
     * a solid-colour silhouette; a null input gives null, and the !! throws if the bitmap has no
     * config.
     */
    private fun makeTintBitmap(inputBitmap: Bitmap?, tintColor: Int): Bitmap? {
        tintColor.let {
            inputBitmap ?: return null
            val outputBitmap =
                Bitmap.createBitmap(inputBitmap.width, inputBitmap.height, inputBitmap.config!!)
            val canvasResult = Canvas(outputBitmap)
            val tintPaint = Paint()
            tintPaint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            canvasResult.drawBitmap(inputBitmap, 0f, 0f, tintPaint)
            return outputBitmap
        }
    }

    // Measures the text bounds and hands the text with its width and height to the callback.
    private fun measureText(paint: Paint, text: String, data: (String, Int, Int) -> Unit) {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        data(text, rect.width(), rect.height())
    }


    /**
     * Current animator fraction, from 0 to 1, read by onDraw.
     */
    private var progress = 0f

    /**
     * Two-second cycle that repeats until it is cancelled or paused.
     */
    private val anim = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Also cancels the scan animator, which super.clearAnimation does not touch.
     */
    override fun clearAnimation() {
        super.clearAnimation()
        anim.cancel()
    }

    /**
     * For example, a 1080px screen with leftOffset 140 gives an 800px box.
     */
    val boxWidth
        get() = ScreenUtils.getScreenWidth() - leftOffset * 2

    init {
        // Posted, so the listener is attached and the animator started from the view's queue
        // rather than during construction.
        post {
            anim.addUpdateListener {
                progress = it.animatedValue as Float
                doInIOThread {
                    postInvalidate()
                }
            }
            anim.start()
        }
    }

    /**
     * Dims the whole canvas, then clips to the box and clears it to transparent so what lies
     * behind shows through. restore drops the clip, so the border, brackets and tip, which sit on
     * or outside the box edge, are not cut off. The clear has to come before those draws, or it
     * would erase them.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.apply {
            save()
        }
        canvas?.drawColor(Color.parseColor("#66000000"))

        val rectF =
            RectF(
                leftOffset.toFloat(),
                topOffset.toFloat(),
                (leftOffset + boxWidth).toFloat(),
                (topOffset + boxHeight).toFloat()
            )

        canvas?.clipRect(rectF)
        canvas?.drawColor(0, PorterDuff.Mode.CLEAR)
        canvas?.restore()

        drawBgLine(canvas)

        drawLine(canvas)

        // The band runs from boxWidth*progress/2 to boxWidth*progress past leftOffset, so it both
        // widens and moves right; boxWidth 800 and progress 0.5 give x from leftOffset+200 to
        // leftOffset+400, and the bitmap is stretched over that band at the full box height.
        scanLine?.let {
            val rect = Rect(
                (leftOffset + boxWidth * (progress / 2)).toInt(),
                topOffset, (leftOffset + boxWidth * (progress)).toInt(),
                topOffset + boxHeight
            )
            canvas?.drawBitmap(it, null, rect, paintLineGrid)
        }

        // The tip is measured first so that TipTextDrawer can centre it by its width.
        if (tip.isNotEmpty()) {
            measureText(paintTip, tip, TipTextDrawer(canvas, this))
        }


    }

    /**
     * The checks make pause and resume do nothing unless the animator is in the matching state.
     */
    fun pause() {
        if (anim.isRunning) anim.pause()
    }

    fun resume() {
        if (anim.isPaused) anim.resume()
    }

    /**
     * Rotates the whole bitmap into a new one with filtering; createBitmap fits the bounds to the
     * result, so a -90 degree turn swaps width and height.
     */
    private fun Bitmap.adjustPhotoRotation(orientationDegree: Int): Bitmap {
        val matrix = Matrix().apply {
            this.postRotate(orientationDegree.toFloat())
        }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }

}
