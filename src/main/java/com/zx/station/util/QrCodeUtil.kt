package com.zx.station.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码生成
 */
object QrCodeUtil {

    /**
     * A [width] x [height] QR code of [content] with error correction [errorCorrection] and
     * [margin] modules of quiet zone; null when the content is empty or cannot be encoded.
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int, errorCorrection: String, margin: String,
        colorBlack: Int, colorWhite: Int
    ): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to errorCorrection,
                EncodeHintType.MARGIN to margin
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) colorBlack else colorWhite
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }
}
