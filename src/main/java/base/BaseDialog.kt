/*
 * Base dialog that inflates the subclass layout in onCreate, then calls initView and then
 * initData. show is skipped while the owning activity is finishing, and dismiss is skipped once it
 * is destroyed. bottom and with change the window to full-width bottom placement or to a given
 * width, and both return the dialog so calls can be chained.
 */
package base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zx.station.R
import util.NoneDoubleClick

abstract class BaseDialog(private val contextAct: Activity, themeResId: Int = R.style.bottomDialog) :
    Dialog(contextAct, themeResId) {
    protected abstract fun initData()

    protected abstract  fun initView()

    @LayoutRes
    protected abstract fun getLayoutID(): Int


    lateinit var view: View

    /**
     * One NoneDoubleClick wrapper is shared by every view in the array, not created once per view,
     * so all of them pass through the same listener object.
     */
    fun setOnClick(views: Array<View>, listener: (View) -> Unit) {
        val click = NoneDoubleClick(listener)
        for (view in views) {
            view.setOnClickListener(click)
        }
    }

    fun bottom(): BaseDialog {
        // 占满宽度
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        return this
    }

    override fun show() {
        if (!contextAct.isFinishing) {
            super.show()
        }
    }

    override fun dismiss() {
        // A finishing activity still holds the window, so only a destroyed one is skipped.
        if (!contextAct.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)

        // A layout ID of 0 throws instead of inflating, so subclasses must return a real layout
        // resource.
        view = if (getLayoutID() != 0) {
            inflater.inflate(getLayoutID(), null)
        } else {
            throw NullPointerException("${javaClass.simpleName}没有设置资源文件")
        }
        setContentView(view)

        initView()
        initData()
    }

    fun with(with: Float): BaseDialog {
        // Fractional widths are truncated toward zero, so 320.7 becomes 320.
        return this.with(with.toInt())
    }

    fun with(with: Int): BaseDialog {
        // 设置宽度
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = window?.attributes?.apply {
            this.width = with
        }
        return this
    }

}
