package widget

import android.app.Activity
import base.BaseDialog
import com.zx.station.R
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Loading(private val act: Activity, private val mCancelable: Boolean = true, private val timeOut:Long = 10000) : BaseDialog(act, R.style.TranDialog) {
    private var delayJob:Job? = null
    private lateinit var ivLoading: AVLoadingIndicatorView

    override fun dismiss() {
        // Ignored when the activity is destroyed or the dialog is already hidden, so a timeout
        // firing after a manual dismiss does nothing.
        if (!act.isDestroyed && isShowing) {
            super.dismiss()
            ivLoading.hide()

            // Cancel the pending timeout so it cannot fire later.
            delayJob?.cancel()
        }
    }

    override fun getLayoutID(): Int = R.layout.loading_dialog

    override fun initData() {
        setCancelable(mCancelable)
        window?.setDimAmount(0f)
    }

    override fun initView() {
        ivLoading = findViewById(R.id.ivLoading)
    }

    override fun show() {
        if (!act.isFinishing && !isShowing) {
            super.show()
            ivLoading.show()

            // Auto-dismiss once the timeout has elapsed
            delayJob = CoroutineScope(Dispatchers.Main).launch {
                // The value is in milliseconds, so the default 10000 closes the dialog after ten
                // seconds.
                delay(timeOut)

                dismiss()
            }
        }
    }
}
