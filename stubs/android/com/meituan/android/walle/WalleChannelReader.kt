// Stand-in for the Walle library (com.meituan.android.walle), which is not served here: only the
// members this app calls.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the distribution channel written into the app's APK: a JSON value such as
 * {"channel":"store"} kept under id 0x71777777 in the APK Signing Block (the block between the
 * zip entries and the central directory). Without an APK, a signing block or that entry, the
 * channel is null.
 */
object WalleChannelReader {

    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_MIN_SIZE = 22
    private const val MAGIC = "APK Sig Block 42"

    @JvmStatic
    fun getChannel(context: Context): String? {
        val path = context.applicationInfo?.sourceDir ?: return null
        val apk = File(path)
        if (!apk.isFile) return null
        return try {
            RandomAccessFile(apk, "r").use { file ->
                val json = readBlockValue(file, CHANNEL_BLOCK_ID) ?: return null
                JSONObject(json).optString("channel").ifEmpty { null }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun readBlockValue(file: RandomAccessFile, id: Int): String? {
        val cdOffset = centralDirectoryOffset(file) ?: return null
        if (cdOffset < 32) return null
        // The block ends with its size (8 bytes) and the magic (16 bytes).
        val footer = read(file, cdOffset - 24, 24)
        if (String(footer.array(), 8, 16, Charsets.US_ASCII) != MAGIC) return null
        val blockSize = footer.getLong(0)
        val blockStart = cdOffset - blockSize - 8
        if (blockSize < 24 || blockStart < 0) return null
        val pairs = read(file, blockStart + 8, (blockSize - 24).toInt())
        while (pairs.remaining() >= 12) {
            val length = pairs.long
            if (length < 4 || length > pairs.remaining()) return null
            val pairId = pairs.int
            val value = ByteArray((length - 4).toInt())
            pairs.get(value)
            if (pairId == id) return String(value, Charsets.UTF_8)
        }
        return null
    }

    /** Reads the end-of-central-directory record, searching back over a zip comment. */
    private fun centralDirectoryOffset(file: RandomAccessFile): Long? {
        val size = file.length()
        if (size < EOCD_MIN_SIZE) return null
        val tailSize = minOf(size, EOCD_MIN_SIZE + 0xFFFFL).toInt()
        val tail = read(file, size - tailSize, tailSize)
        for (pos in tailSize - EOCD_MIN_SIZE downTo 0) {
            if (tail.getInt(pos) == EOCD_SIGNATURE &&
                (tail.getShort(pos + 20).toInt() and 0xFFFF) == tailSize - EOCD_MIN_SIZE - pos
            ) {
                return tail.getInt(pos + 16).toLong() and 0xFFFFFFFFL
            }
        }
        return null
    }

    private fun read(file: RandomAccessFile, offset: Long, length: Int): ByteBuffer {
        val bytes = ByteArray(length)
        file.seek(offset)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
