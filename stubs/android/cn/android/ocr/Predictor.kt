// Stand-in for the on-device OCR engine (cn.android.ocr), which is not served here: only the
// members this app calls. The reading itself is done by Debian's tesseract-ocr.
package cn.android.ocr

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Reads text lines from a picture. [init] loads the label file (one character a line) from the
 * assets. [ocrText] writes the picture to a PNG, runs `tesseract <png> <out> --psm 6 -l eng` on
 * it and keeps of each line only the label characters and single spaces. Without a successful
 * [init], or when tesseract is missing or fails, [ocrText] returns null.
 */
class Predictor {

    @Volatile
    private var labels: Set<Char> = emptySet()

    /** True after a successful [init]. */
    val isLoaded: Boolean
        get() = labels.isNotEmpty()

    /**
     * Loads the characters to keep from the asset [labelPath]. [modelDir] names the model of the
     * real engine; tesseract brings its own, so it is not read. False when the label file is
     * missing or empty.
     */
    fun init(context: Context, modelDir: String, labelPath: String): Boolean {
        val chars = try {
            context.assets.open(labelPath).bufferedReader(Charsets.UTF_8).use { reader ->
                reader.readLines().filter { it.length == 1 }.map { it[0] }.toSet()
            }
        } catch (e: IOException) {
            Log.w(TAG, "no label file $labelPath", e)
            emptySet()
        }
        labels = chars
        return chars.isNotEmpty()
    }

    /**
     * The text lines read from [bitmap], each holding only label characters and spaces, blank
     * lines dropped. [threads] caps tesseract's threads; [useClassifier] (the real engine's
     * text-angle classifier) has no counterpart here: tesseract reads upright text.
     */
    fun ocrText(context: Context, bitmap: Bitmap, threads: Int, useClassifier: Boolean): List<String>? {
        val keep = labels
        if (keep.isEmpty()) return null
        val dir = context.cacheDir
        val png = File.createTempFile("ocr", ".png", dir)
        val outBase = File(png.path.removeSuffix(".png"))
        val txt = File(outBase.path + ".txt")
        try {
            val written = FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (!written) return null
            // No character whitelist is given to tesseract: with one it also drops the spaces
            // between words, which would join separate numbers.
            val command = listOf(TESSERACT, png.path, outBase.path, "--psm", "6", "-l", "eng")
            val builder = ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            builder.environment()["OMP_THREAD_LIMIT"] = threads.coerceAtLeast(1).toString()
            val process = try {
                builder.start()
            } catch (e: IOException) {
                Log.w(TAG, "tesseract cannot run", e)
                return null
            }
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroyForcibly()
                return null
            }
            if (process.exitValue() != 0 || !txt.isFile) return null
            return txt.readLines(Charsets.UTF_8)
                .map { line -> line.filter { it == ' ' || it in keep }.replace(SPACES, " ").trim() }
                .filter { it.isNotEmpty() }
        } finally {
            png.delete()
            txt.delete()
        }
    }

    private companion object {
        const val TAG = "Predictor"
        const val TESSERACT = "tesseract"
        const val TIMEOUT_SECONDS = 30L
        val SPACES = Regex(" {2,}")
    }
}
