/*
 * Home screen that shows today's counts, a three-column grid of operation tiles and a few fixed
 * buttons, and routes taps to other activities. Scan-based entries first ask for camera and
 * storage permission. They then read the app-wide OCR model download LiveData: null or success
 * runs BdOcrUtil.init before launching, progress opens one LoadingProgress dialog, and error shows
 * a toast. The download observer dismisses that dialog and clears the shared loading field, so a
 * later tap can build a new one. Counts are refreshed on every resume and reach the view through
 * the todayInfo observer.
 */
package com.zx.station.page.home

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.base.App
import com.zx.station.bean.DownBdError
import com.zx.station.bean.DownBdProgress
import com.zx.station.bean.DownBdSuccess
import com.zx.station.databinding.HomeLayoutBinding
import com.zx.station.page.blacklist.BlackListActivity
import com.zx.station.page.delivery.DeliveryActivity
import com.zx.station.page.home.dsl.DslHomeOperationItem
import com.zx.station.page.inventory_management.InventoryManagementActivity
import com.zx.station.page.notify.NotifyActivity
import com.zx.station.page.reply.ReplyActivity
import com.zx.station.page.scan_dial.ScanDialPhoneActivity
import com.zx.station.page.search.SearchActivity
import com.zx.station.page.send_records.SendRecordActivity
import com.zx.station.page.warehousing.WarehousingActivity
import com.zx.station.util.BdOcrUtil
import com.zx.station.util.OnOcrInitListener
import util.extended.getApplication
import util.extended.dp
import util.extended.gone
import util.extended.visible
import util.rxpermissions.requestRxPermission
import util.toast
import widget.LoadingProgress

/**
 * 主界面
 */
class HomeFragment : Fragment() , View.OnClickListener {

    /**
     * 主界面viewModel
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * 初始化中的弹窗
     */
    private var loading : LoadingProgress? = null

    /**
     * 绑定
     */
    private lateinit var homeLayoutBinding: HomeLayoutBinding

    /**
     * Stores the binding in the lateinit field; every other method reads homeLayoutBinding, so
     * none may run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        homeLayoutBinding = HomeLayoutBinding.inflate(inflater,container,false)
        return homeLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top padding is the status bar height plus 9dp, so the top bar's content starts below the
        // status bar.
        homeLayoutBinding.llTop.setPadding(0,ImmersionBar.getStatusBarHeight(this) + 9.dp.toInt(),0,0)

        // Observers are registered first, then the button listeners, then the tile grid is built.
        regLiveData()

        onClick()

        initOperation()
    }

    private fun initOperation(){
        // Three columns; the inset arithmetic below depends on this count.
        homeLayoutBinding.homeOperation.layoutManager = GridLayoutManager(context,3)
        val dslAdapter = DslAdapter()
        homeLayoutBinding.homeOperation.adapter = dslAdapter
        homeLayoutBinding.homeOperation.addItemDecoration(DslItemDecoration())
        // Tiles come from the operations list's current value, read once; if it is null the grid
        // stays empty, and later changes to that LiveData do not rebuild it.
        homeViewModel.operations.value?.forEachIndexed { index, operation ->
            val dslHomeOperationItem = DslHomeOperationItem(operation)
            // Right divider of 1dp for every tile except the last column: index 0 gives (1 % 3) =
            // 1, so it gets 1dp, while index 2 gives (3 % 3) = 0, so it gets none.
            dslHomeOperationItem.itemRightInsert = (if ((index + 1) % 3 != 0) 1.dp.toInt() else 0)
            // Bottom divider only for the first row: indices 0 to 2 give index / 3 = 0 and get
            // 1dp, while index 3 gives 1 and gets none.
            dslHomeOperationItem.itemBottomInsert = (if ((index / 3) == 0) 1.dp.toInt() else 0)
            dslHomeOperationItem.itemDecorationColor = Color.parseColor("#FFF0F0F0")
            dslHomeOperationItem.itemClick = {
                when(operation.type){
                    1 ->{
                        val intent = Intent(context, InventoryManagementActivity::class.java)
                        startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(context, SearchActivity::class.java)
                        startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, SendRecordActivity::class.java)
                        startActivity(intent)
                    }
                    4 ->{
                        val intent = Intent(context, BlackListActivity::class.java)
                        startActivity(intent)
                    }
                    5 ->{
                        val delivery = Intent(context, DeliveryActivity::class.java)
                        // Marks this launch with type REFUND_DELIVERY; the tvToDelivery button
                        // opens DeliveryActivity without this extra.
                        delivery.putExtra("type","REFUND_DELIVERY")
                        startActivity(delivery)
                    }
                    6 ->{

                        // The first callback runs the scan flow and the second is empty. The third
                        // shows a toast asking for both camera and storage permission.
                        requestRxPermission(
                            this,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            {
                                val value = App.get().downBdModelLiveData.value
                                // A null download state is handled the same as success, and the
                                // OCR engine is initialised before the scan-dial page opens.
                                if (value == null || value is DownBdSuccess) {
                                    //说明已经初始化完毕
                                    BdOcrUtil.init(
                                        getApplication(), true,
                                        object : OnOcrInitListener {
                                            override fun success() {
                                                //跳转到扫描拨号页面
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        ScanDialPhoneActivity::class.java
                                                    )
                                                )
                                            }

                                            override fun fail(result: String) {
                                                // OCR init failure shows the returned message and
                                                // does not open the page.
                                                result.toast()
                                            }
                                        })
                                } else if (value is DownBdProgress) {
                                    // Prevents a second dialog from stacking when the tile is
                                    // tapped again during the download. The dialog is built from
                                    // the progress value at the moment of the tap.
                                    if (loading == null) {
                                        // If the fragment has no activity, loading stays null and
                                        // nothing is shown.
                                        loading = activity?.let { LoadingProgress(it, value.process) }
                                        loading?.show()
                                    }
                                } else if (value is DownBdError) {
                                    "请连接网络后重启启动驿站管家".toast()
                                }
                            },
                            {

                            },
                            {
                                "请先授权相机权限和存储权限".toast()
                            }
                        )
                    }
                }
            }
            // Tiles are appended in list order, so the index-based insets match their grid
            // positions.
            dslAdapter.addLastItem(dslHomeOperationItem)
        }
    }

    /**
     * Routes all five views to this fragment's onClick(View), which picks the action by view id.
     */
    private fun onClick() {
        homeLayoutBinding.homeCenterOperation.tvToWarehousing.setOnClickListener(this)
        homeLayoutBinding.homeCenterOperation.tvToDelivery.setOnClickListener(this)
        homeLayoutBinding.homeCenterOperation.flToNotify.setOnClickListener(this)
        homeLayoutBinding.ivSearch.setOnClickListener(this)
        homeLayoutBinding.ivMessage.setOnClickListener(this)
    }

    /**
     * 注册观测数据观测者
     */
    private fun regLiveData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        homeViewModel.todayInfo.observe(viewLifecycleOwner, {
            // A null value hides the unannounced-count marker and leaves the todayInfo view
            // untouched.
            it ?: let {
                homeLayoutBinding.homeCenterOperation.tvNotifyMarker.gone()
                return@observe
            }
            homeLayoutBinding.todayInfo.setData(it)
            // A null count counts as zero; a count of 5 shows the marker with the text 5.
            if ((it.allUnannouncedCount ?: 0) > 0) {
                homeLayoutBinding.homeCenterOperation.tvNotifyMarker.visible()
                homeLayoutBinding.homeCenterOperation.tvNotifyMarker.text =
                    it.allUnannouncedCount.toString()
            } else {
                homeLayoutBinding.homeCenterOperation.tvNotifyMarker.gone()
            }
        })

        //自动在资源初始化完毕和失败时收回气泡
        App.get().downBdModelLiveData.observe(viewLifecycleOwner, {
            // The Progress case does nothing, so the dialog keeps the value it was built with.
            when(it) {
                is DownBdSuccess -> {
                    // The dialog exists only if the user tapped while the download was running, so
                    // the toast asking for another tap appears only in that case.
                    if (loading != null) {
                        loading?.dismiss()
                        loading = null
                        "初始化完成，请再次点击进入".toast()
                    }

                }
                is DownBdProgress -> {

                }
                is DownBdError -> {
                    // On error the dialog is dismissed and cleared without a message. The error
                    // toast appears on the next tap.
                    if (loading != null) {
                        loading?.dismiss()
                        loading = null
                    }

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any activity opened here, so the counts
        // stay current.
        homeViewModel.refreshHomeCount()
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here is ignored.
        when (v?.id) {
            R.id.tvToWarehousing -> {
                requestRxPermission(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    {
                        // Same permission, download-state and OCR flow as tile type 6, but success
                        // opens WarehousingActivity.
                        val value = App.get().downBdModelLiveData.value
                        if (value == null || value is DownBdSuccess) {
                            //说明已经初始化完毕
                            BdOcrUtil.init(
                                getApplication(), true,
                                object : OnOcrInitListener {
                                    override fun success() {
                                        //跳转到扫描单号
                                        val intent =
                                            Intent(context, WarehousingActivity::class.java)
                                        startActivity(intent)
                                    }

                                    override fun fail(result: String) {
                                        result.toast()
                                    }
                                })
                        } else if (value is DownBdProgress) {
                            // Shares the loading field with the tile flow, so the grid and this
                            // button can never show two dialogs at once.
                            if (loading == null) {
                                loading = activity?.let { LoadingProgress(it, value.process) }
                                loading?.show()
                            }
                        } else if (value is DownBdError) {
                            "请连接网络后重启启动驿站管家".toast()
                        }
                    },
                    {

                    },
                    {
                        "请先授权相机权限和存储权限".toast()
                    }
                )
            }
            R.id.ivSearch -> {
                val intent = Intent(context, SearchActivity::class.java)
                startActivity(intent)
            }
            R.id.flToNotify -> {
                val intent = Intent(context, NotifyActivity::class.java)
                startActivity(intent)
            }
            R.id.ivMessage -> {
                val intent = Intent(context, ReplyActivity::class.java)
                startActivity(intent)
            }
            R.id.tvToDelivery -> {
                // Delivery needs the same permissions but skips the download-state check and OCR
                // init.
                requestRxPermission(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    {
                        startActivity(Intent(context, DeliveryActivity::class.java))
                    },
                    {

                    },
                    {
                        "请先授权相机权限和存储权限".toast()
                    }
                )
            }
        }
    }

    /**
     * Only calls super; the loading dialog is not dismissed here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
