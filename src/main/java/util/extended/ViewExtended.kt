/*
 * Extension helpers for views: enlarging a view's touch area through its parent's TouchDelegate,
 * unwrapping a Context to its Activity, dp/sp conversion, visibility shortcuts, click listeners
 * wrapped in NoneDoubleClick, span styling of TextView ranges, soft keyboard control, phone-number
 * spacing, RecyclerView layout managers, guarded dialog showing and bitmap rotation. The functions
 * are independent and keep no shared state. Those that return their receiver can be chained.
 */
package util.extended

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import util.NoneDoubleClick

////////////View扩展（自定义控件）////////////
/**
 * 重新制定控件的触摸范围
 */
fun View.expand(top: Int, bottom: Int, left: Int, right: Int) {
    //需要在父布局post
    (parent as View).post {
        // This runs in a post on the parent so that layout has given the view its bounds.
        // getHitRect reports those bounds in the parent's coordinates, and each edge is pushed
        // outward: a hit rect of 0,0,40,40 with every margin 10 becomes -10,-10,50,50.
        val rect = Rect()
        isEnabled = true
        getHitRect(rect)
        rect.top -= top
        rect.bottom += bottom
        rect.left -= left
        rect.right += right
        // A parent holds one TouchDelegate, so expanding a second child of the same parent
        // replaces the first child's delegate.
        val touchDelegate: TouchDelegate = TouchDelegate(rect, this@expand)
        if (View::class.java.isInstance(parent)) {
            (parent as View).touchDelegate = touchDelegate
        }
    }
}

/**
 * 寻找Activity对象
 */
fun Context.findActivity(): Activity? {
    // Follows baseContext links recursively, so an Activity under any number of ContextWrappers is
    // still found. It returns null when the chain ends at a context that is neither.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }
}

/**
 * Uses the system display metrics, not a view's resources. At density 2.0, 8f.dp is 16f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = toFloat().dp

/**
 * Converts with the system scaled density, so the result follows the user's font scale.
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

val Int.sp: Float
    get() = toFloat().sp

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 防重复点击的点击事件
 */
fun View.setOnClick(block: () -> Unit) {
    setOnClickListener(NoneDoubleClick { block() })
}

/**
 * 多个控件共用一个防重复点击的点击事件
 */
fun setOnClick(vararg views: View, listener: (View) -> Unit) {
    // One NoneDoubleClick instance is attached to every view, so they all share one listener
    // object. The clicked view is passed to listener.
    val click = NoneDoubleClick(listener)
    for (view in views) {
        view.setOnClickListener(click)
    }
}

fun TextView.setBold(isBold: Boolean = true) {
    paint.isFakeBoldText = isBold
}

/**
 * Rebuilds the text as a SpannableString and spans start until end, and setSpan throws for indices
 * outside the text. The TextView is returned so partial styles can be chained.
 */
fun TextView.setPartialBold(start: Int, end: Int): TextView = apply {
    text = SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun TextView.setPartialColor(start: Int, end: Int, color: Int): TextView = apply {
    text = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setPartialSize(start: Int, end: Int, size: Int): TextView = apply {
    text = SpannableString(text).apply {
        setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun ImageView.tint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun EditText.openKeyBoard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun EditText.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 手机号按 3-4-4 分隔显示
 */
fun String.phoneFormat(): String {
    // Only unspaced strings that isMobileSimple accepts are changed, so a second call returns its
    // input unchanged. The second index counts the first space: 13812345678 becomes 138 1234 5678.
    if (isMobileSimple() && !contains(" ")) {
        return StringBuffer(this).insert(3, " ").insert(8, " ").toString()
    }
    return this
}

fun RecyclerView.vertical(reverseLayout: Boolean = false): RecyclerView = apply {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout)
}

fun RecyclerView.horizontal(reverseLayout: Boolean = false): RecyclerView = apply {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, reverseLayout)
}

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

////////////Dialog扩展////////////
fun <T : ComponentActivity> T?.showDialog(show: (T) -> BaseDialog) {
    // The dialog is built even when the activity is finishing, but it is shown only when the
    // activity is not. A null receiver does nothing.
    this?.let {
        val dialog = show(it)
        if (!it.isFinishing) {
            dialog.show()
        }
    }
}

fun <T : Fragment> T?.showDialog(show: (FragmentActivity) -> BaseDialog) {
    // A detached fragment (null activity) or a finishing activity skips both building and showing
    // the dialog.
    this?.activity?.let {
        if (!it.isFinishing) {
            show(it).show()
        }
    }
}

////////////Image扩展////////////
/**
 * 将手机传来的图片正反矫正
 */
fun Bitmap.rotateImage(degrees: Float = 90f): Bitmap? {
    // Rotates through a matrix with filtering and returns a new bitmap. For 90 or 270 degrees its
    // width and height are swapped.
    val m = Matrix()
    m.postRotate(degrees)
    return Bitmap.createBitmap(this, 0, 0, width, height, m, true)
}
