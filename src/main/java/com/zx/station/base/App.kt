/*
 * Application subclass that loads the OCR Predictor's model and label files at process start. It
 * also acts as Coil's ImageLoaderFactory, so the app-wide image loader comes from newImageLoader.
 * The predictor lives in the companion, so all code shares one instance.
 */
package com.zx.station.base

import android.app.Application
import android.os.Build

import cn.android.ocr.Predictor

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.util.CoilUtils

import okhttp3.OkHttpClient

class App : Application(), ImageLoaderFactory {
    override fun onCreate() {
        super.onCreate()
        // Code should use mPredictor only after this init has run in onCreate.
        mPredictor.init(
            this,
            "models/ocr_v2_for_cpu",
            "labels/ppocr_keys_v1.txt"
        );
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .componentRegistry {
                // API 28 and above decodes GIFs with ImageDecoderDecoder, and older versions use
                // GifDecoder, so animated images work on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(this@App))
                } else {
                    add(GifDecoder())
                }
            }
            .crossfade(true)
            .allowHardware(false)
            .okHttpClient {
                // A dedicated OkHttp client with Coil's default disk cache for this app.
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(this@App))
                    .build()
            }
            .build()
    }

    companion object {

        val mPredictor = Predictor()
    }
}

/**
 * Process-wide mutable flag that starts false and can be read or written from anywhere.
 */
var enableCodeScan = false

/**
 * Process-wide mutable flag that starts false and can be read or written from anywhere.
 */
var firstLogin = false
