/*
 * Text helpers: joining a list with a separator, reading an asset file into one string, colouring
 * regex matches or a fixed range with spans, and formatting a count of seconds as MM:SS or
 * HH:MM:SS. Asset access and sp sizing go through getApplication and getSp.
 */
package com.zx.station.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.zx.station.entity.TextStyle
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Matcher
import java.util.regex.Pattern
import util.extended.getApplication
import util.extended.getSp

fun List<String>.commaSpliceStr(division: String = ","): String {
    val result = StringBuilder()
    for (item in this) {
        result.append(item).append(division)
    }
    // The trailing division is trimmed. For example, ["a","b"] builds "a,b," and returns "a,b".
    // An empty list returns "".
    return if (result.toString().length > 1) {
        result.delete(result.length - division.length, result.length).toString()
    } else {
        result.toString()
    }
}

/**
 * The receiver is the asset path; lines are joined without their line breaks, so a multi-line file
 * comes back as one line.
 */
fun String.getAssetJson(): String {
    val stringBuilder = StringBuilder()
    try {
        BufferedReader(
                InputStreamReader(
                        getApplication().assets.open(this)
                )
        ).use { bf ->
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

/**
 * Every match of every regex gets the colour, bold or normal style, and an optional underline;
 * fontSize is not applied, unlike the range overload.
 */
fun CharSequence.highlights(textStyle: TextStyle, patternStr: Array<String>, showUnderline: Boolean = false): SpannableString {
    val spanBuilder = SpannableString(this)
    for (pattern in patternStr) {
        val matcher: Matcher = Pattern.compile(pattern).matcher(this)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spanBuilder.setSpan(ForegroundColorSpan(textStyle.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(StyleSpan(if (textStyle.isBold) Typeface.BOLD else Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (showUnderline) {
                spanBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return spanBuilder
}

/**
 * start and end must lie within the text with start not after end, as setSpan requires.
 */
fun CharSequence.highlights(textStyle: TextStyle, start: Int, end: Int): SpannableString {
    val spanBuilder = SpannableString(this)
    spanBuilder.setSpan(ForegroundColorSpan(textStyle.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanBuilder.setSpan(AbsoluteSizeSpan(getSp(textStyle.fontSize).toInt(), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanBuilder.setSpan(StyleSpan(if (textStyle.isBold) Typeface.BOLD else Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanBuilder
}

/**
 * For example, 125 gives "02:05"; 3725 reaches the hour branch with hour 1, minute 2 and second 5,
 * giving "01:02:05".
 */
fun Int.secToTime(): String {
    var temp = ""
    if (this <= 0) {
        return "00:00"
    }
    val minute = this / 60
    if (minute < 60) {
        val second = this % 60
        temp = "${unitFormat(minute)}:${unitFormat(second)}"
    } else {
        val hour = minute / 60
        when {
            // From 100 hours (360000 seconds) onward the output is capped.
            hour > 99 -> {
                return "99:59:59"
            }
            else -> {
                val minute = minute % 60
                val second = this - hour * 3600 - minute * 60
                temp = "${unitFormat(hour)}:${unitFormat(minute)}:${unitFormat(second)}"
            }
        }
    }
    return temp
}

private fun unitFormat(i: Int): String {
    // Pads 0 through 9 to two digits, and the cap above keeps hour at two digits.
    return (if (i in 0..9) "0" else "") + Integer.toString(i)
}
