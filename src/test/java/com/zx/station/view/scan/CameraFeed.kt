package com.zx.station.view.scan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.YuvImage
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.zx.station.view.camera.CameraS
import java.io.OutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * The device side of the camera under Robolectric (host code, not the app's): a back camera for
 * Robolectric's ShadowCamera, the preview surface the system would create, and pictures handed
 * to the preview callback as NV21 frames. Needs @GraphicsMode(NATIVE) and
 * @Config(shadows = [ShadowYuvImageJpeg::class]).
 */
object CameraFeed {

    /** A back-facing camera; call before the scan view is shown. */
    fun installBackCamera() {
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
    }

    /** The camera view MainActivity put on screen. */
    fun scanView(activity: Activity): ZScanView = find(activity.window.decorView)!!

    private fun find(view: View): ZScanView? = view as? ZScanView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** What the system does once the view is on screen: its surface is created, so the camera opens and previews. */
    fun createSurface(view: CameraS) {
        val surfaceView = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<SurfaceView>().first()
        val holder = shadowOf(surfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach {
            it.surfaceCreated(holder)
            it.surfaceChanged(holder, 0, view.width, view.height)
        }
    }

    /** Black text on white, as a printed label. */
    fun textPicture(text: String): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 96f
            typeface = Typeface.DEFAULT_BOLD
        }
        val bitmap = Bitmap.createBitmap(paint.measureText(text).toInt() + 80, 160, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 40f, 80f - (paint.ascent() + paint.descent()) / 2, paint)
        }
        return bitmap
    }

    /**
     * Holds [picture] in front of the camera so that it fills the scan box the view shows, and
     * hands that frame to the camera's preview callback.
     */
    fun show(view: ZScanView, picture: Bitmap) {
        val camera = checkNotNull(view.mCamera) { "camera not open" }
        val size = camera.parameters.previewSize
        // The sensor is landscape; the preview shows it turned 90 degrees, filling the view.
        val upright = Bitmap.createBitmap(size.height, size.width, Bitmap.Config.ARGB_8888)
        val sx = size.height.toFloat() / view.width
        val sy = size.width.toFloat() / view.height
        val box = view.scanView!!
        val target = RectF(box.leftOffset * sx, box.topOffset * sy,
            (box.leftOffset + box.boxWidth) * sx, (box.topOffset + box.boxHeight) * sy)
        // Keep the picture's proportions, centred in the box with a small margin.
        val scale = minOf(target.width() / picture.width, target.height() / picture.height) * 0.9f
        val w = picture.width * scale
        val h = picture.height * scale
        Canvas(upright).apply {
            drawColor(Color.WHITE)
            drawBitmap(picture, null, RectF(target.centerX() - w / 2, target.centerY() - h / 2,
                target.centerX() + w / 2, target.centerY() + h / 2), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val sensor = Bitmap.createBitmap(upright, 0, 0, upright.width, upright.height, Matrix().apply { postRotate(-90f) }, true)
        shadowOf(camera).invokePreviewCallback(nv21(sensor))
    }

    private fun nv21(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        val argb = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val out = ByteArray(w * h * 3 / 2)
        for (y in 0 until h) for (x in 0 until w) {
            val c = argb[y * w + x]
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            out[y * w + x] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte()
            if (y % 2 == 0 && x % 2 == 0) {
                val i = w * h + (y / 2) * w + x
                out[i] = (0.5 * r - 0.419 * g - 0.081 * b + 128).toInt().coerceIn(0, 255).toByte()
                out[i + 1] = (-0.169 * r - 0.331 * g + 0.5 * b + 128).toInt().coerceIn(0, 255).toByte()
            }
        }
        return out
    }
}

/** The device's JPEG encoder for preview frames, which Robolectric's native graphics lack (NV21 only). */
@Implements(YuvImage::class)
class ShadowYuvImageJpeg {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeCompressToJpeg(
            data: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray,
            strides: IntArray, quality: Int, stream: OutputStream, storage: ByteArray
        ): Boolean {
            val pixels = IntArray(width * height)
            for (y in 0 until height) for (x in 0 until width) {
                val lum = data[offsets[0] + y * strides[0] + x].toInt() and 0xff
                val i = offsets[1] + (y / 2) * strides[1] + (x / 2) * 2
                val v = (data[i].toInt() and 0xff) - 128
                val u = (data[i + 1].toInt() and 0xff) - 128
                pixels[y * width + x] = Color.rgb(
                    (lum + 1.402 * v).toInt().coerceIn(0, 255),
                    (lum - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255),
                    (lum + 1.772 * u).toInt().coerceIn(0, 255)
                )
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }
}
