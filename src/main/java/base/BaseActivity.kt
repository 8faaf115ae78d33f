/*
 * Base activity that adds itself to the ACTIVITY_ALL group in ActivityManager on create and
 * removes itself on destroy. In between, it drives subclasses through a fixed setup order: layout,
 * status bar, views, observers, then data.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import util.ActivityManager

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutID(): Int

    abstract fun initViews()

    abstract fun regObserver()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.get().addActivity("ACTIVITY_ALL", this)
        setContentView(getLayoutID())
        setStartsBar()
        // Views are initialised before observers are registered and data is loaded, so both of
        // those steps can use views that already exist.
        initViews()
        regObserver()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.get().delActivity("ACTIVITY_ALL", this)
    }

    /**
     * Open so subclasses can replace the white status bar and dark navigation icons.
     */
    open fun setStartsBar() {
        val immersionBar = ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            navigationBarColor(R.color.wx_color)
            navigationBarDarkIcon(true)
        }
        immersionBar.init()


    }

}
