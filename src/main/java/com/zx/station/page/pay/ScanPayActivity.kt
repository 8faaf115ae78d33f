/*
 * Lets the user pick a scan-dialing membership package and pay for it with WeChat or Alipay, then
 * opens ScanPayResultActivity with the outcome. Package data flows from ScanPayVideModel's
 * scanPackageList LiveData into DslAdapter items. Tapping an item marks it selected and pushes it
 * into selectPackage, whose observer rewrites the buy button and tip text. buy() reads
 * selectPackage and currentPayType, asks the view model to create an order, then starts the
 * matching SDK. Both payment paths register this activity under "pay" in ActivityManager and start
 * the result screen with request code 1000; an OK result sends back a pay type and retries the
 * purchase.
 */
package com.zx.station.page.pay

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.alipay.sdk.app.PayTask
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.station.R
import com.zx.station.databinding.ScanPayLayoutBinding
import com.zx.station.entity.PayType
import com.zx.station.entity.PgyResult
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanMemberType
import com.zx.station.entity.ScanPackageEntity
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.page.pay.result.ScanPayResultActivity
import com.zx.station.util.DateUtil
import com.zx.station.wxapi.WxUtil
import org.json.JSONObject
import util.ActivityManager
import util.MMKVUtil
import util.coroutines.executeAsyncTask
import util.extended.setOnClick
import util.toast

class ScanPayActivity : BaseActivity() {

    private val viewBinding: ScanPayLayoutBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ScanPayLayoutBinding.bind(findRootView(activity))
    }

    /**
     * Falls back to an empty ScanMemberEntity when the launching intent has no "scanMember" extra,
     * so setUI never reads a null member.
     */
    private val scanMember by lazy {
        intent?.getParcelableExtra<ScanMemberEntity>("scanMember")
            ?: ScanMemberEntity()
    }

    /**
     * Alipay resultStatus values that are reported as PROCESSING rather than FAIL; "9000" is
     * checked separately as SUCCESS.
     */
    val process = arrayListOf("8000", "6004")

    override fun getLayoutID(): Int {
        return R.layout.scan_pay_layout
    }

    override fun initViews() {
        viewBinding.scanPayToolbar.setBackX(R.drawable.view_back_white)
        viewBinding.tvBuy.setOnClick {
            buy()
        }
        // The adapter starts empty here; items are added later by scanPackageList when the view
        // model publishes the package list.
        viewBinding.recPackageList.adapter = dslAdapter
        viewBinding.recPackageList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setStartsBar() {
        ImmersionBar.with(this)
            .statusBarColor("#142A3B")
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            //设置虚拟导航栏的顏色
            .navigationBarColor("#ffffff")
            .navigationBarDarkIcon(true)
            .init()
    }

    private fun buy() {
        // No package, or package id 0, is treated as nothing chosen yet.
        if ((mViewModel.selectPackage.value?.id ?: 0) == 0) {
            toast("请先选择套餐")
        } else {
            // Any other pay type does nothing, with no toast.
            when (mViewModel.currentPayType) {
                PayType.WECHAT -> wxPay()
                PayType.ALI_PAY -> aliPay()
                else -> {}
            }
        }
    }

    private fun wxPay() {
        // On success the callback gets pay_info, a JSON string holding the WeChat prepay fields,
        // and order_no for the result screen; on failure the message is shown as a toast.
        mViewModel.pay(mViewModel.selectPackage.value?.id ?: 0, {
            val bean = JSONObject(it.pay_info)
            val api = WXAPIFactory.createWXAPI(
                this,
                "YOUR_WECHAT_APP_ID"
            )
            api.registerApp("YOUR_WECHAT_APP_ID")
            val payReq = PayReq()
            payReq.appId = "YOUR_WECHAT_APP_ID"
            // optString turns a missing key into an empty string instead of throwing, so a partial
            // pay_info still produces a request.
            payReq.partnerId = bean.optString("partnerid")
            payReq.prepayId = bean.optString("prepayid")
            payReq.packageValue = bean.optString("package")
            payReq.nonceStr = bean.optString("noncestr")
            payReq.timeStamp = bean.optString("timestamp")
            payReq.sign = bean.optString("sign")
            api.sendReq(payReq)

            // Binds this order number into the WxUtil success and fail callbacks so the result
            // screen can show the order.
            wxResult(it.order_no)
        }, {
            toast(it)
        })
    }

    private fun wxResult(orderNo: String) {
        // Assigning these lambdas replaces any callbacks stored for an earlier order. The two
        // branches differ only in the PgyResult they pass.
        WxUtil.paySuccess = {
            ActivityManager.get().addActivity("pay", this)
            val intent = Intent(this, ScanPayResultActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("pgyResult", PgyResult.SUCCESS)
            startActivityForResult(intent, 1000)
        }
        WxUtil.payFail = {
            ActivityManager.get().addActivity("pay", this)
            val intent = Intent(this, ScanPayResultActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("pgyResult", PgyResult.FAIL)
            startActivityForResult(intent, 1000)
        }
    }

    private fun aliPay() {
        mViewModel.pay(mViewModel.selectPackage.value?.id ?: 0, {
            // payV2 runs in the second lambda with pay_info as the order string, and its result
            // map is read in the third lambda.
            executeAsyncTask(
                it.pay_info,
                { top -> PayTask(this).payV2(top, true) },
                { top ->
                    val resultStatus = top["resultStatus"]
                    ActivityManager.get().addActivity("pay", this)
                    val intent = Intent(this, ScanPayResultActivity::class.java)
                    intent.putExtra("orderNo", it.order_no)
                    intent.putExtra(
                        "pgyResult", when {
                            resultStatus == "9000" -> { //成功
                                PgyResult.SUCCESS
                            }
                            // Example: "6004" is in process, so the result is PROCESSING; a null
                            // or any other status gives FAIL.
                            resultStatus in process -> { //处理中
                                PgyResult.PROCESSING
                            }
                            else -> { //失败
                                PgyResult.FAIL
                            }
                        }
                    )
                    startActivityForResult(intent, 1000)
                }
            )
        }, {
            toast(it)
        })
    }

    /**
     * The result screen returns RESULT_OK with a "type" extra to retry. The pay view switches to
     * that type and buy() runs again with the package that is still selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            viewBinding.payView.select(data?.getSerializableExtra("type") as PayType)
            buy()
        }
    }

    private val mViewModel: ScanPayVideModel by viewModels()

    private val dslAdapter = DslAdapter()

    override fun initData() {
        // Restores the view model's pay type into the selector. onCheck then keeps the view model
        // and the "isWx" MMKV flag in step with later choices.
        viewBinding.payView.select(mViewModel.currentPayType)
        viewBinding.payView.onCheck {
            mViewModel.currentPayType = it
            MMKVUtil.instance().setBoolean("isWx", it == PayType.WECHAT)
        }
        setUI()
        // Only starts the load; the observer set in regObserver adds the items when the list
        // arrives.
        mViewModel.scanPackageList()
    }

    override fun regObserver() {
        mViewModel.scanPackageList.observe(this) { scanPackageList(it) }
        mViewModel.selectPackage.observe(this) { selectPackage(it) }
    }

    private fun selectPackage(it: ScanPackageEntity) {
        // Example: with amount 30 and a describe containing "1个月", the button text ends after the
        // amount with no duration suffix; any other describe is appended after "开通".
        viewBinding.tvBuy.text = "立即以${it.amount}元开通${it.describe?.let { describe ->
            if (describe.contains("1个月")) {
                ""
            } else {
                describe
            }
        }}"
        viewBinding.tvTip.text = "购买${it.describe}扫描拨号会员，无限次免费扫描权益"
    }

    private fun scanPackageList(list: List<ScanPackageEntity>?) {
        // Items are added after whatever the adapter already holds; a null list adds nothing.
        list?.forEach { bean ->
            dslAdapter.addLastItem(ScanPackageAdapter(bean).apply {
                // Selection is single-choice: every ScanPackageAdapter is cleared and redrawn
                // first. The item tagged with bean.id's string is then found, marked, published to
                // selectPackage and redrawn.
                this.itemClick = {
                    dslAdapter.adapterItems.forEach {
                        if (it is ScanPackageAdapter) {
                            it.item.select = false
                            it.updateAdapterItem()
                        }
                    }
                    dslAdapter.adapterItems.findItemByTag(bean.id.toString())?.apply {
                        if (this is ScanPackageAdapter) {
                            this.item.select = true
                            mViewModel.selectPackage.value = this.item
                            this.updateAdapterItem()
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUI() {
        // Only term members get the deadline text. A missing memberDeadline falls back to
        // DateUtil.getSDFTimeYMd(), and the date is reformatted from the yyyy-MM-dd pattern to
        // yyyy年MM月dd日 for display.
        if (scanMember.memberLevel == ScanMemberType.TERM_MEMBER.name) {
            viewBinding.tvCardTitle.text = "会员至${DateUtil.formatDate(
                "yyyy-MM-dd",
                scanMember.memberDeadline ?: DateUtil.getSDFTimeYMd(),
                "yyyy年MM月dd日"
            )}"
            viewBinding.tvCardDesc.text = "有限期内可无限次使用扫描拨号"
        }
    }
}
