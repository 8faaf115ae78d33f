/*
 * Shows the outcome of a scan-service payment passed in by the caller and lets the user act on it.
 * initData reads the order number and result from the intent, then setUI draws the screen for that
 * result. Success loads member details through the view model. Failure offers a retry with WeChat
 * or Alipay, reported back to the caller with setResult. While the payment is processing, a pooled
 * polling task keyed "PROCESSING" refreshes the order and re-runs setUI. payResult is shared by
 * the click handler, setUI and the poll.
 */
package com.zx.station.page.pay.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels

import base.BaseActivity

import com.xuexiang.rxutil2.rxjava.DisposablePool
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.zx.station.R
import com.zx.station.databinding.ScanBuySmsResultBinding
import com.zx.station.entity.PayType
import com.zx.station.entity.PgyResult
import com.zx.station.entity.ScanMemberType
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.rx.addPool
import com.zx.station.util.DateUtil

import util.ActivityManager
import util.extended.gone
import util.extended.setOnClick
import util.extended.visible

class ScanPayResultActivity : BaseActivity() {
    private val mViewModel by viewModels<ScanPayResultViewModel>()
    private val viewBinding by ActivityViewBindingProperty {
        ScanBuySmsResultBinding.bind(findRootView(it))
    }
    /**
     * Null until initData; afterwards replaced by each refreshed order status.
     */
    private var payResult: PgyResult? = null
    private var orderNo = ""

    override fun getLayoutID(): Int {
        return R.layout.scan_buy_sms_result
    }

    override fun regObserver() {
    }

    override fun initViews() {
        viewBinding.tvNext.setOnClick {
            // The PROCESSING state disables this button, so the empty else branch only covers a
            // null result.
            when (payResult) {
                PgyResult.SUCCESS -> {
                    // Drops the ActivityManager entry tagged "pay" before closing, so success
                    // leaves the payment flow.
                    ActivityManager.get().delActivity("pay")
                    finish()
                }
                PgyResult.FAIL -> {
                    val intent = Intent()
                    // The caller reads "type" to choose the retry method; both retry buttons
                    // return RESULT_OK and differ only in this extra.
                    intent.putExtra("type", PayType.WECHAT)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else -> {
                }
            }
        }
        viewBinding.tvPay2.setOnClick {
            val intent = Intent()
            intent.putExtra("type", PayType.ALI_PAY)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        orderNo = intent?.getStringExtra("orderNo") ?: ""
        // Callers must pass a PgyResult under "pgyResult", because this cast is to a non-null
        // type.
        payResult = intent?.getSerializableExtra("pgyResult") as PgyResult
        setUI()
    }

    @SuppressLint("SetTextI18n")
    private fun setUI() {
        when (payResult) {
            PgyResult.SUCCESS -> {
                viewBinding.ivPayStatus.setImageResource(R.drawable.img_pay_success)
                viewBinding.tvPayStatus.text = "支付成功"
                viewBinding.tvNext.enable = true
                viewBinding.tvPay2.gone()
                viewBinding.tvNext.text = "返回扫描拨号"
                mViewModel.getScanMember {
                    // memberLevel is compared as a string against the enum names; a null member or
                    // any other level leaves tvDetail unchanged.
                    if (it?.memberLevel == ScanMemberType.TERM_MEMBER.name) {
                        // Reformats the deadline from the yyyy-MM-dd pattern to yyyy年MM月dd日,
                        // falling back to DateUtil.getSDFTimeYMd() when no deadline is set.
                        viewBinding.tvDetail.text = "会员有效期至" + DateUtil.formatDate(
                            "yyyy-MM-dd",
                            it?.memberDeadline ?: DateUtil.getSDFTimeYMd(),
                            "yyyy年MM月dd日"
                        )
                    } else if (it?.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
                        viewBinding.tvDetail.text = "您是尊贵的永久VIP会员"
                    }
                }
            }
            PgyResult.FAIL -> {
                viewBinding.ivPayStatus.setImageResource(R.drawable.img_pay_fail)
                viewBinding.tvPayStatus.text = "支付失败"
                viewBinding.tvNext.enable = true
                viewBinding.tvNext.text = "微信 重新支付"
                viewBinding.tvPay2.visible()
            }
            PgyResult.PROCESSING -> {
                viewBinding.tvPay2.gone()
                viewBinding.ivPayStatus.setImageResource(R.drawable.img_paying)
                viewBinding.tvPayStatus.text = "支付中"
                viewBinding.tvDetail.text = "请耐心等待支付结果"
                viewBinding.tvNext.enable = false
                viewBinding.tvNext.text = "返回首页"
                // Each tick refreshes the order only while the result is still PROCESSING; a
                // changed result is stored and redrawn by setUI.
                val disposable = RxJavaUtils.polling(5) {
                    if (payResult == PgyResult.PROCESSING) {
                        mViewModel.refreshOrderStatus(orderNo) {
                            payResult = it
                            setUI()
                        }
                    } else DisposablePool.get().remove("PROCESSING")
                }
                disposable.addPool("PROCESSING")
            }
            else -> {}
        }
    }


}
