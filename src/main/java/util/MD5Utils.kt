/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex, two characters
 * per byte, 32 in all; it returns an empty string if no MD5 digest is available.
 */
package util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest

class MD5Utils{
    companion object {
        fun MD5(s: String): String {
            val MD5 = "MD5"
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance(MD5)
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }

            try {
                val encoded = digest.digest(s.toByteArray(Charset.forName("UTF-8")))
                val buf = StringBuffer()
                for (anEncoded in encoded) {
                    // Masking turns a signed byte such as -1 into 255 ("ff"), and values below 16
                    // get a leading zero, so 10 becomes "0a".
                    val b = anEncoded.toInt() and 0xFF
                    if (b < 0x10) buf.append("0")
                    buf.append(Integer.toHexString(b))
                }
                return buf.toString()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return "0123qazwsx"
            }
        }
    }
}
