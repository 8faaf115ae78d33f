/*
 * A FrameLayout toolbar that inflates toolbar_layout into itself and then sets its title, title
 * color and back icon from the BaseToolBar XML attributes. The back arrow and the optional left
 * text run the listener from setOnBackListener. When no listener is set, they finish the Activity
 * the view was created with. The right text runs the menu listener. Child views are found lazily,
 * and the public setters return the toolbar so calls can be chained.
 */
package widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zx.station.R
import util.extended.visible

class BaseToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups must run only after the layout is inflated, and the !! throws if the layout
     * has no view with this id.
     */
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tvTitle)!!
    }

    private val toolBar by lazy {
        findViewById<Toolbar>(R.id.toolBar)!!
    }
    private val tvRight by lazy {
        findViewById<TextView>(R.id.tvRight)!!
    }
    private val tvLeft by lazy {
        findViewById<TextView>(R.id.tvLeft)!!
    }
    private var onBackListener: (() -> Unit)? = null

    private var onMenuListener: (() -> Unit)? = null

    init {
        // Inflation must come before initAttrs, because initAttrs is the first code to touch the
        // lazy child views.
        init(context)
        initAttrs(attrs)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this, true)
        toolBar.setNavigationOnClickListener {
            if (onBackListener != null) {
                onBackListener?.invoke()
            } else if (context is Activity) {
                context.finish()
            }
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BaseToolBar).run {
                val text = getString(R.styleable.BaseToolBar_title)
                var backIcon = getDrawable(R.styleable.BaseToolBar_backIcon)
                // The default back icon is used when the attribute is absent, and hideBack later
                // clears the icon whichever one was chosen.
                backIcon = backIcon ?: this@BaseToolBar.resources.getDrawable(R.drawable.view_back, null)
                val hideBack = getBoolean(R.styleable.BaseToolBar_hideBack, false)
                val color =
                    getColor(R.styleable.BaseToolBar_color, Color.parseColor("#525252"))
                // The typed array is recycled once every value is read and before any of them is
                // applied.
                recycle()
                tvTitle.setTextColor(color)
                tvTitle.text = text
                toolBar.navigationIcon = backIcon
                if (hideBack) {
                    toolBar.navigationIcon = null
                }
            }
        }
    }

    fun setTitle(text: String) = apply {
        tvTitle.text = text
    }

    fun hideBack() = apply { toolBar.navigationIcon = null }

    fun setBackX(res: Int) = apply { toolBar.setNavigationIcon(res) }

    fun setOnBackListener(onBackListener: (() -> Unit)? = null) = apply { this.onBackListener = onBackListener }

    fun setOnMenuListener(onMenuListener: () -> Unit) = apply { this.onMenuListener = onMenuListener }

    fun setMenuEnable(enable: Boolean) = apply {
        tvRight.isEnabled = enable
        tvRight.setTextColor(Color.parseColor(if (enable) "#FFFFFF" else "#E7E0E0"))
    }

    fun setMenuText(text: String, leftRes: Int): BaseToolBar {
        val drawable = ContextCompat.getDrawable(context, leftRes)
        drawable?.let {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. If the resource gives no drawable, only the text is set.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            tvRight.setCompoundDrawables(
                it,
                null,
                null,
                null
            )
        }
        return setMenuText(text)
    }

    fun setMenuText(text: String) = apply {
        tvRight.text = text
        tvRight.visible()
        // onMenuListener is read at click time, so setOnMenuListener works whether it is called
        // before or after this.
        tvRight.setOnClickListener {
            if (onMenuListener != null) {
                onMenuListener?.invoke()
            }
        }
    }

    fun setBackText(text: String) = apply {
        tvLeft.text = text
        tvLeft.visible()
        toolBar.navigationContentDescription = text
        toolBar.navigationIcon = null
        tvLeft.setOnClickListener {
            // invoke returns Unit, which is never null, so the run block executes only when no
            // back listener is set.
            onBackListener?.invoke() ?: run {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }
    }

}
