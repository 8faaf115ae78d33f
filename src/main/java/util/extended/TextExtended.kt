/*
 * Provides string helpers for Android text views: regex constants and checks built on them, span
 * builders, regex extraction and replacement, ID masking, and an SMS intent launcher. Every
 * validation extension hands its receiver and one of these patterns to isMatch, which requires the
 * whole input to match. Each span builder copies the receiver into a new SpannableString, marks
 * one range and returns the copy. The SpannableString constructor copies spans from a Spanned
 * source, so chained builder calls keep earlier styling. No state is shared between functions;
 * each call compiles its pattern again.
 */
package util.extended

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * These patterns are only applied through whole-input matching in isMatch, so patterns without ^
 * or $ (IP, telephone, zip code) are still anchored in effect.
 */
const val REGEX_ACCOUNT = "^[a-zA-Z][a-zA-Z0-9_]{4,15}$"
/**
 * Accepts yyyy-MM-dd with real month lengths and excludes year 0000. The last branch allows 02-29
 * only in leap years: 2024-02-29 and 2000-02-29 match, 1900-02-29 does not.
 */
const val REGEX_DATE = "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$"
const val REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
const val REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$"
/**
 * Requires 18 characters: a nonzero first digit, five digits, a four-digit year not starting with
 * 0, month, day, three digits, and a final digit or X/x.
 */
const val REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$"
const val REGEX_IP = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)"
const val REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,1,5-8])|(18[0-9])|(147))\\d{8}$"
const val REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$"
const val REGEX_NO_SPECIALSYMBOL = "[^%&',;=?\$~\\x22]+"
const val REGEX_NUMBER_LETTER = "^[A-Za-z0-9]+$"
const val REGEX_PASSWORD = "^[a-zA-Z]\\w{5,17}$"
const val REGEX_SPLACE = "\\n\\s*\\r"
const val REGEX_TEL = "^0\\d{2,3}[- ]?\\d{7,8}"
const val REGEX_URL = "[a-zA-z]+://[^\\s]*"
/**
 * Allows 6 to 20 word characters or CJK ideographs; the (?<!_) lookbehind rejects a value ending
 * in an underscore.
 */
const val REGEX_USERNAME = "^[\\w\\u4e00-\\u9fa5]{6,20}(?<!_)$"
const val REGEX_ZH = "^[\\u4e00-\\u9fa5]+$"
/**
 * In isMatch this means exactly six digits with a nonzero first digit.
 */
const val REGEX_ZH_ZIPCODE = "[1-9]\\d{5}(?!\\d)"

/**
 * 格式化字符串 加粗
 */
fun CharSequence.formatStringBold(start: Int, end: Int): SpannableString {
    val ss = SpannableString(this)
    // setSpan throws IndexOutOfBoundsException unless 0 <= start <= end <= length.
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the bold range.
    ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}

/**
 * 格式化字符串 点击
 */
fun CharSequence.formatStringClick(start: Int, end: Int, onClick: (View) -> Unit): SpannableString {
    val str = SpannableString(this)
    // The span reacts only if the receiving TextView has a link-capable movement method; the
    // TextView overload below sets one.
    str.setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

/**
 * 格式化字符串 设置颜色
 *
 * @param color int
 * @param start int
 * @param end   int
 */
fun CharSequence.formatStringColor(color: Int, start: Int, end: Int): SpannableString {
    val str = SpannableString(this)
    str.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

/**
 * 格式化字符串 设置大小
 *
 * @param size  int
 * @param start int
 * @param end   int
 */
fun CharSequence.formatStringSize(size: Int, start: Int, end: Int): SpannableString {
    val str = SpannableString(this)
    // The true flag makes size a dip value rather than raw pixels.
    str.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

/**
 * 判断是否匹配正则表达式
 */
fun isMatch(regex: String, input: CharSequence): Boolean {
    // Empty input returns false before any regex runs. Pattern.matches compiles the regex on each
    // call and needs the entire input to match.
    return input.isNotEmpty() && Pattern.matches(regex, input)
}

/**
 * 判断字符是否为邮箱
 * CharSequence.isEmail()
 */
fun CharSequence.isEmail(): Boolean {
    return isMatch(REGEX_EMAIL, this)
}

/**
 * 判断字符是否为日期
 * CharSequence.isDate()
 */
fun CharSequence.isDate(): Boolean {
    return isMatch(REGEX_DATE, this)
}

/**
 * 判断字符是否为URL
 * CharSequence.isURL()
 */
fun CharSequence.isURL(): Boolean {
    return isMatch(REGEX_URL, this)
}

/**
 * 判断字符是否为中文
 * CharSequence.isZh()
 */
fun CharSequence.isZh(): Boolean {
    return isMatch(REGEX_ZH, this)
}

/**
 * 判断字符是否为用户名
 * CharSequence.isUserName()
 */
fun CharSequence.isUserName(): Boolean {
    //汉字、英文、数字、下划线
    return isMatch(REGEX_USERNAME, this)
}

/**
 * 判断字符是否为IP
 * CharSequence.isIP()
 */
fun CharSequence.isIP(): Boolean {
    return isMatch(REGEX_IP, this)
}

/**
 * 判断字符是否为帐号
 * CharSequence.isLegalAccount()
 */
fun CharSequence.isLegalAccount(): Boolean {
    //以英文开头，可使用数字下划线   5-16位
    return isMatch(REGEX_ACCOUNT, this)
}

/**
 * 判断字符是否为密码
 * CharSequence.isLegalPassword()
 */
fun CharSequence.isLegalPassword(): Boolean {
    //以英文开头，可使用数字下划线   6-18位
    return isMatch(REGEX_PASSWORD, this)
}

/**
 * 判断字符是否只包含字母或者数字
 * CharSequence.isOnlyNumberWithLetter()
 */
fun CharSequence.isOnlyNumberWithLetter(): Boolean {
    return isMatch(REGEX_NUMBER_LETTER, this)
}

/**
 * 判断字符是否不包含特殊符号
 * CharSequence.isNotHaveSpecialSymbol()
 */
fun CharSequence.isNotHaveSpecialSymbol(): Boolean {
    return isMatch(REGEX_NO_SPECIALSYMBOL, this)
}

/**
 * 判断字符是否为邮政编码
 * CharSequence.isZhZipCode()
 */
fun CharSequence.isZhZipCode(): Boolean {
    return isMatch(REGEX_ZH_ZIPCODE, this)
}

/**
 * 判断字符是否为身份证号码15位
 * CharSequence.isIDCard15()
 */
fun CharSequence.isIDCard15(): Boolean {
    return isMatch(REGEX_ID_CARD15, this)
}

/**
 * 判断字符是否为身份证号码18位
 * CharSequence.isIDCard18()
 */
fun CharSequence.isIDCard18(): Boolean {
    return isMatch(REGEX_ID_CARD18, this)
}

/**
 * 判断字符是否为手机号码精准验证
 * CharSequence.isMobileExact()
 */
fun CharSequence.isMobileExact(): Boolean {
    return isMatch(REGEX_MOBILE_EXACT, this)
}

/**
 * 判断字符是否为手机号码简单验证
 * CharSequence.isMobileSimple()
 */
fun CharSequence.isMobileSimple(): Boolean {
    return isMatch(REGEX_MOBILE_SIMPLE, this)
}

/**
 * 判断字符是否为座机号码
 * CharSequence.isTel()
 */
fun CharSequence.isTel(): Boolean {
    return isMatch(REGEX_TEL, this)
}

/**
 * 获取正则匹配的文本
 *
 * @param regex        正则表达式
 * @return 匹配的文本
 */
fun CharSequence.getMatches(regex: String): List<String> {
    // Collects every non-overlapping match in order; returns an empty list when nothing matches.
    val list = mutableListOf<String>()
    val mPattern = Pattern.compile(regex)
    val matcher = mPattern.matcher(this.toString())
    while (matcher.find()) {
        list.add(matcher.group())
    }
    return list
}

/**
 * 身份证号码脱敏
 * String.idCardDesensitization()
 */
fun String.idCardDesensitization(): String? {
    // An empty receiver returns null rather than an empty string.
    if (TextUtils.isEmpty(this)) { //身份证号为空，则直接返回
        return null
    }
    // Keeps five leading and four trailing characters and stars the rest. An 18-character input
    // gets stars for indices 5 to 13, nine stars, giving 5 + 9 + 4 = 18 characters.
    val buffer = StringBuffer(length)
    buffer.append(this, 0, 5) //保留前5位身份证号
    for (i in 5 until length - 4) {
        buffer.append("*") //将第六位身份证号到倒数第五位身份证号变成"*"
    }
    buffer.append(substring(length - 4)) //保留最后4位身份证号
    return buffer.toString()
}

/**
 * 获取正则匹配的单个文本
 *
 * @param regex String
 * @return 匹配的文本
 */
fun String?.getMatchesSingle(regex: String): String {
    // Null input and no match both return "", so callers cannot tell them apart from an empty
    // match.
    if (this == null) {
        return ""
    }
    //编译正则表达式
    val pattern: Pattern = Pattern.compile(regex)
    //定义一个matcher用来做匹配
    val matcher: Matcher = pattern.matcher(this)
    if (matcher.find()) {
        return matcher.group()
    }
    return ""
}

/**
 * 将第一处换行空白替换为指定的值（不使用传入的正则表达式）
 *
 * @param regex       正则表达式
 * @param replacement 替换成的值
 */
fun CharSequence.getReplaceSpace(regex: String, replacement: String): CharSequence {
    // REGEX_SPLACE matches a newline, any whitespace, then a carriage return.
    val mPattern = Pattern.compile(REGEX_SPLACE)
    val matcher = mPattern.matcher(this.toString())
    return matcher.replaceFirst(replacement)
}

/**
 * 替换第一个匹配正则表达式的文本
 *
 * @param regex       正则表达式
 * @param replacement 替换成的值
 */
fun CharSequence.getReplaceFirst(regex: String, replacement: String): CharSequence {
    val mPattern = Pattern.compile(regex)
    val matcher = mPattern.matcher(this.toString())
    // Java Matcher treats $ and backslash in replacement as group references and escapes.
    return matcher.replaceFirst(replacement)
}

/**
 * 替换所有匹配正则表达式的文本
 *
 * @param regex       正则表达式
 * @param replacement 替换成的值
 */
fun CharSequence.getReplaceAll(regex: String, replacement: String): CharSequence {
    val mPattern = Pattern.compile(regex)
    val matcher = mPattern.matcher(this.toString())
    return matcher.replaceAll(replacement)
}

/*** 替换string 字符串最后一个*/
fun String.replaceLast(oldStr: String, newStr: String): String {
    // (?s) lets the dot cross newlines, and the lookahead rejects any occurrence followed later by
    // another one. replaceFirst therefore hits the last occurrence: "x-y-z" with "-" and "+" gives
    // "x-y+z".
    val regex = "(?s)$oldStr(?!.*?$oldStr)".toRegex()
    return regex.replaceFirst(this, newStr)
}

/**
 * 发送短信
 */
fun String.senSms(message: String) {
    // The receiver is used as the recipient in an smsto: URI, and the sms_body extra pre-fills the
    // message text.
    val smsToUri: Uri = Uri.parse("smsto:$this")
    val intent = Intent(Intent.ACTION_VIEW, smsToUri)
    // NEW_TASK allows the activity to start from a context that is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("sms_body", message)
    application.startActivity(intent)
}

/**
 * 判断字符是否为空
 */
fun String.isEmptyOrNull() =
    TextUtils.isEmpty(this)


/**
 * 格式化字符串 点击监听onClick
 * @param start
 * @param end
 * @param onClick 点击事件
 * @return TextView
 */
fun TextView.formatStringClick( start: Int, end: Int, onClick: (View) -> Unit):TextView {
    // LinkMovementMethod routes touches on the text to ClickableSpan.onClick; without it the span
    // never fires.
    this.movementMethod = LinkMovementMethod.getInstance()
    val str = SpannableString(this.text)
    str.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {//监听的具体实现
            onClick.invoke(widget)
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The TextView's text is replaced with the spanned copy. The view itself is returned so calls
    // can be chained.
    this.text = str
    return this
}

// 给第一个匹配正则表达式的文本设置颜色
fun CharSequence.formatStringColor(color: Int, regularity :String) : SpannableString {
    val ss = SpannableString(this)
    val p = Pattern.compile(regularity)
    val m: Matcher = p.matcher(this)
    // Only the first match is coloured. With no match, an unstyled copy is returned.
    if (m.find()) {
        val start = m.start()
        val end = m.end()
        ss.setSpan(ForegroundColorSpan(color),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ss
}
