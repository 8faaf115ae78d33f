package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The fragment side of BaseActivity: the layout is inflated first, then initViews, regObserver
 * and initData run in that order.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutID(): Int

    abstract fun initViews()

    abstract fun regObserver()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutID(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        regObserver()
        initData()
    }
}
