/*
 * Collects phone numbers for an SMS batch from scan or keyboard results that the host activity
 * publishes on MainViewModel.phone. It keeps them newest-first in SmsViewModel.phones and mirrors
 * every add, delete and clear into the temp phone table, so the list can be reloaded by
 * getTempPhones. The phones observer drives the list, the empty state, the count text and the send
 * button color. Sending copies the list into the old phone table and hands it to the activity
 * through next(SmsEntrance); a resume link can later restore that old list. A SoundPool plays a
 * success sound for each new number and a throttled warning for repeats.
 */
package com.zx.station.page.sms

import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.umeng.analytics.MobclickAgent
import com.zx.station.R
import com.zx.station.base.adapter.bindAdapter
import com.zx.station.databinding.SmsItemBinding
import com.zx.station.databinding.SmsLayoutBinding
import com.zx.station.db.ScanDataBase
import com.zx.station.dialog.TipOneDialog
import com.zx.station.entity.KeyboardSms
import com.zx.station.entity.ScanCountEntity
import com.zx.station.entity.ScanSms
import com.zx.station.entity.ScanType
import com.zx.station.entity.SmsEntrance
import com.zx.station.entity.db.OldPhone
import com.zx.station.entity.db.TempPhone
import com.zx.station.ext.DialogFragmentViewBindingProperty
import com.zx.station.ext.FragmentViewBindingProperty
import com.zx.station.ext.ViewBindingProperty
import com.zx.station.page.main.MainViewModel
import com.zx.station.rx.delay
import com.zx.station.util.DateUtil
import com.zx.station.view.scan.BdOcrUtil
import user.UserUtil
import util.GsonUtil
import util.MMKVUtil
import util.toast
import util.extended.activity
import util.extended.application
import util.extended.formatStringClick
import util.extended.gone
import util.extended.phoneFormat
import util.extended.setOnClick
import util.extended.setPartialColor
import util.extended.showDialog
import util.extended.toJson
import util.extended.vertical
import util.extended.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmsFragment : BaseFragment() {
    private val activityViewModel: MainViewModel by activityViewModels()//这个MainViewModel属于宿主Activity，用于act和所有fra间数据共享
    private val viewModel: SmsViewModel by viewModels()
    /**
     * Throttle for the duplicate warning: it is true while a warning is cooling down, and adding,
     * deleting or clearing resets it to false so the next duplicate warns at once.
     */
    var play = false
    /**
     * These stay null until initViews loads the sounds, and the ?.run calls below skip playback
     * while they are null.
     */
    private var mySoundId: Int? = null
    private var mySuccessSoundId: Int? = null
    /**
     * With maxStreams of 1, at most one sound plays at a time. The pool is released in onDestroy.
     */
    private val soundPool: SoundPool by lazy { SoundPool(1, AudioManager.STREAM_RING, 100) } //一般是只有一个

    @Suppress("UNCHECKED_CAST")
    private val viewBinding: SmsLayoutBinding by (if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<DialogFragment, SmsLayoutBinding> { SmsLayoutBinding.bind(it.requireView()) }
    } else {
        FragmentViewBindingProperty<Fragment, SmsLayoutBinding> { SmsLayoutBinding.bind(it.requireView()) }
    }) as ViewBindingProperty<SmsFragment, SmsLayoutBinding>


    /**
     * This is lazy because it needs viewBinding; the phones observer first touches it after the
     * view exists.
     */
    private val adapter by lazy {
        viewBinding.recList.bindAdapter(
            mutableListOf<String>(),
            { inflater, parent -> SmsItemBinding.inflate(inflater, parent, false) }
        ) { itemBind, item, pos ->
            itemBind.dinPhone.text = item.phoneFormat()
            itemBind.ivDelete.setOnClick {
                val list = viewModel.phones.value ?: mutableListOf()
                // Guards against a stale position when the list changed before the click.
                if (list.size > pos) {
                    play = false
                    val remove = list.removeAt(pos)
                    lifecycleScope.launch(Dispatchers.IO) { ScanDataBase.instance().tempPhoneDao().deletePhone(remove) }

                }
                // The same list object is reassigned, even when nothing was removed, so the phones
                // observer re-renders it.
                viewModel.phones.value = list
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.sms_layout

    override fun initViews() {
        mySuccessSoundId = soundPool.load(application, R.raw.scan_phone_success, 1)
        mySoundId = soundPool.load(application, R.raw.sms_replay, 1)
        viewBinding.recList.vertical()

        activity {
            // Only characters 23 to 29 of tvResume are clickable and accent-colored; a click
            // copies the saved old phones back as the current list.
            viewBinding.tvResume.formatStringClick(23, 29, {
                viewModel.phones.value = viewModel.oldPhones.value?.toMutableList()
            }).setPartialColor(
                23, 29, ContextCompat.getColor(
                    it, R.color.colorAccent
                )
            )
        }
        viewBinding.shadowCall.setOnClick {

            //第一位是最后录入的
            val phones = viewModel.phones.value ?: mutableListOf()
            if (phones.isNotEmpty()) {

                // withContext suspends until the database writes finish, so the activity is only
                // notified once the old phone table holds this batch.
                lifecycleScope.launch(Dispatchers.Main) {

                    withContext(Dispatchers.IO) {
                        // Each number gets its own OldPhone row with the same send time. The temp
                        // table is emptied because the batch is no longer pending.
                        val oldPhones = phones.map { OldPhone(0, it, System.currentTimeMillis()) }.toMutableList()
                        ScanDataBase.instance().tempPhoneDao().cleanTempPhoneTable()
                        ScanDataBase.instance().oldPhoneDao().cleanOldPhoneTable()
                        ScanDataBase.instance().oldPhoneDao().updatePhones(oldPhones)
                    }

                    activityViewModel.next(SmsEntrance(phones))

                    // A new empty list replaces the value, so the list already passed to
                    // SmsEntrance is not cleared.
                    viewModel.phones.value = mutableListOf()
                }
            } else "请录入手机号码".toast()
        }
        viewBinding.tvClear.setOnClick {
            play = false//需要播放声音

            lifecycleScope.launch(Dispatchers.IO) {
                ScanDataBase.instance().tempPhoneDao().cleanTempPhoneTable()
                // This runs on the IO dispatcher, so postValue is used; setValue must be called on
                // the main thread.
                viewModel.phones.postValue(mutableListOf())
            }
        }
        viewBinding.tvRepair.setOnClick {
            showDialog {
                TipOneDialog(it) {
                    title = "识别不到号码怎么办？"
                    content = "1、号码不清晰或者快递面单有破损，此类您可手动输入\n\n2、长时间识别不到号码，您可点击重启摄像头解决（点击修复）"
                    okText = "点击修复"
                    // The repair action re-initialises the OCR model via BdOcrUtil.initModel.
                    okFun = {
                        BdOcrUtil.initModel()
                        "请尝试再次扫描".toast()
                    }
                }
            }
        }
        viewBinding.keyboard.scanType = ScanType.SMS
        viewBinding.ivKeyboard.setOnClick {
            viewBinding.run {
                // Toggles the keyboard, swapping the icon and playing the enter or exit animation.
                if (keyboard.isVisible) {
                    dismissKeyboard()
                } else {
                    ivKeyboard.setImageResource(R.drawable.keyboard_open)
                    keyboard.visible()
                    AnimationUtils.loadAnimation(context, R.anim.common_pop_enter)
                        ?.run {
                            keyboard.startAnimation(this)
                        }
                }

            }
        }

    }

    private fun dismissKeyboard() {
        viewBinding.run {
            ivKeyboard.setImageResource(R.drawable.keyboard_close)
            AnimationUtils.loadAnimation(context, R.anim.common_pop_exit)
                ?.run { keyboard.startAnimation(this) }
            keyboard.gone()
        }
    }

    override fun initData() {
        // Restores the pending numbers kept in the temp table.
        viewModel.getTempPhones()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    override fun regObserver() {
        // The keyboard gets the same shared LiveData that the observer below reads, so typed
        // numbers take the same path as scanned ones.
        viewBinding.keyboard.phone = activityViewModel.phone
        activityViewModel.scanMember.observe(this) {
            it?.run { viewBinding.clVipLayout.setCardUI(this) }
        }
        activityViewModel.phone.observe(this, Observer { res ->
            if (res is ScanSms || res is KeyboardSms) {
                BdOcrUtil.lastScanType = res
                // A hidden fragment ignores results, so numbers read while another page is showing
                // are not added here.
                if (!isHidden && res.phone.isNotEmpty()) {
                    if (res is KeyboardSms) dismissKeyboard()
                    val list = viewModel.phones.value ?: mutableListOf()
                    if (!list.contains(res.phone)) {
                        //播放声音
                        play = false
                        // Index 0 holds the most recent entry, which the duplicate branch relies
                        // on.
                        list.add(0, res.phone)
                        viewModel.phones.value = list
                        lifecycleScope.launch(Dispatchers.IO) {
                            ScanDataBase.instance().tempPhoneDao()
                                .insertPhone(TempPhone(0, res.phone, System.currentTimeMillis()))
                        }
                        mySuccessSoundId?.run {
                            soundPool.play(this, 1f, 1f, 1, 0, 1f)
                        }
                        MobclickAgent.onEventObject(
                            application,
                            "scan_dial",
                            HashMap<String, Any?>().apply { put("phone", UserUtil.get().user.phone) })
                        // Keeps a per-day usage counter as JSON. Example: stored {yesterday, 5} is
                        // reset to {today, 0} and saved as {today, 1}; with nothing stored, the
                        // default {today, 0} becomes 1.
                        val useCountJson = MMKVUtil.instance().getString("USE_COUNT", "")
                        val today = DateUtil.getSDFTimeYMd()
                        var useCountEntity = ScanCountEntity(today, 0)
                        if (useCountJson.isNotEmpty()) {
                            GsonUtil.GsonToBean(useCountJson, ScanCountEntity::class.java)?.let { useCountEntity = it }
                        }
                        if (useCountEntity.date != DateUtil.getSDFTimeYMd()) {
                            useCountEntity.date = today
                            useCountEntity.count = 0
                        }
                        useCountEntity.count++
                        MMKVUtil.instance()
                            .setString("USE_COUNT", useCountEntity.toJson())
                    } else if (res.phone != viewModel.phones.value?.get(0)) {
                        //播放声音
                        if (!play) {
                            // Further duplicates stay silent until the delay callback clears the
                            // flag.
                            play = true
                            delay(3, viewBinding.root) { play = false }
                            "号码重复".toast()
                            mySoundId?.run {
                                soundPool.play(this, 1f, 1f, 1, 0, 1f)
                            }
                        }
                    }
                }
            }
        })
        viewModel.phones.observe(this, Observer { list ->
            adapter.setList(list)
            // An empty list shows the empty hint and the card layout, gives the send button a
            // different color, and loads the old phones to decide whether the resume link appears.
            if (list.isNullOrEmpty()) {
                viewBinding.tvEmpty.visible()
                viewBinding.llResult.gone()
                viewBinding.clVipLayout.visible()
                viewBinding.shadowCall.helper.setBackgroundColorNormal(Color.parseColor("#D5DCE9"))
                viewModel.loadOldPhones()
            } else {
                viewBinding.tvEmpty.gone()
                // The resume link is hidden while a current list exists.
                viewBinding.tvResume.gone()
                viewBinding.llResult.visible()
                viewBinding.clVipLayout.gone()
                viewBinding.tvCount.text = "已录入号码 （${list.size}条）"
                viewBinding.shadowCall.helper.setBackgroundColorNormal(Color.parseColor("#4E6FE8"))
            }
        })

        viewModel.oldPhones.observe(this, Observer {
            // The resume link is shown only when saved old phones exist.
            if (it.isNotEmpty()) {

                viewBinding.tvResume.visible()
            } else viewBinding.tvResume.gone()

        })
    }
}
