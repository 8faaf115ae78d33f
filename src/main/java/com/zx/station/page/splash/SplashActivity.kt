/*
 * Runs the launch screen: it decides whether this launch should go on, asks once for agreement
 * consent, then starts analytics and opens the next screen. initData calls dealTaskRoot, which
 * either finishes at once or calls nextStep; nextStep either shows the agreement dialog or goes
 * straight to countDownFinish, which routes after a one-second delay. The MMKV key
 * "forceAgreement" is the shared state here: it reads true until the dialog's second callback
 * stores false, so the dialog appears on every launch until then.
 */
package com.zx.station.page.splash

import android.content.Intent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import base.BaseActivity
import com.rxjava.rxlife.life
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.rxutil2.exception.RxException
import com.xuexiang.rxutil2.subsciber.BaseSubscriber
import com.zx.station.R
import com.zx.station.databinding.ActivitySplashBinding
import com.zx.station.dialog.AgreementDialog
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.page.login.LoginPhoneActivity
import com.zx.station.page.main.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import user.UserUtil
import util.DeviceUtil
import util.MMKVUtil
import util.ScreenUtils

class SplashActivity : BaseActivity() {

    private val viewBinding: ActivitySplashBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySplashBinding.bind(activity.findRootView())
    }
    private val viewModel: SplashViewModel by viewModels()

    override fun getLayoutID(): Int = R.layout.activity_splash

    override fun initViews() {
        //全屏显示，隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun initData() {
        dealTaskRoot()
    }

    private fun countDownFinish() {
        // The switch request runs in the view model's scope and does not hold up the timer below.
        viewModel.applySwitch()
        //同步初始化友盟
        if (!UMConfigure.isInit) {
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY",
                DeviceUtil.channel, UMConfigure.DEVICE_TYPE_PHONE, null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
        // life(this) binds the subscription to this activity's lifecycle, so the callback is not
        // delivered once the activity is gone.
        Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribeWith(object : BaseSubscriber<Long>() {
                override fun onSuccess(t: Long?) {
                    if (UserUtil.get().isLogin) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    } else {
                        startActivity(Intent(this@SplashActivity, LoginPhoneActivity::class.java))
                    }
                    // Finishing the splash means Back from the next screen does not return here.
                    this@SplashActivity.finish()
                }

                override fun onError(e: RxException?) {
                }
            })
    }

    /**
     * A non-root instance started by a launcher MAIN intent means the task already has the app
     * open, so this copy just closes; every other case goes on to nextStep.
     */
    private fun dealTaskRoot() {
        if (!isTaskRoot) {
            //如果不是栈底部的activity
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                } else {
                    nextStep()
                }
            } else {
                nextStep()
            }
        } else {
            nextStep()
        }
    }

    private fun nextStep() {
        // The default of true makes a fresh install show the dialog; the first callback finishes
        // the splash, the second clears the flag and continues.
        if (MMKVUtil.instance().getBoolean("forceAgreement", true)) {
            val agreementDialog = AgreementDialog(
                this,
                { finish() },
                {
                    MMKVUtil.instance().setBoolean("forceAgreement", false)
                    countDownFinish()
                })
            // Neither Back nor a touch outside can dismiss it, so only one of the two callbacks
            // can end the dialog.
            agreementDialog.setCancelable(false)
            agreementDialog.setCanceledOnTouchOutside(false)
            agreementDialog.with(ScreenUtils.getScreenWidth())
            agreementDialog.show()
        } else {
            countDownFinish()
        }
    }

    override fun regObserver() {}
}
