/*
 * An activity for editing the take-code numbering settings that SelectArticleNumberViewModel holds
 * in LiveData, which it then returns to the caller. Every edit replaces the LiveData value with a
 * copy: shelf A, shelf B and the numbering type are picked from bottom dialogs, and the number is
 * typed into tvC. One observer then redraws the labels and enables the complete button only while
 * c is above 0. Completing saves the entity as JSON and returns it as the result, while leaving
 * asks for confirmation and saves nothing.
 */
package com.zx.station.page.select_article_number

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.zx.station.R
import com.zx.station.bean.ArticleNumberEntity
import com.zx.station.bean.TSelect
import com.zx.station.bean.TakeCodeType
import com.zx.station.databinding.SelectArticleNumberLayoutBinding
import com.zx.station.dialog.ConfirmDialog
import com.zx.station.dialog.TSelectDialog
import util.MMKVUtil
import util.toast
import util.extended.showDialog
import util.extended.toJson

/**
 * Implements View.OnClickListener so the four clickable labels share onClick, which branches on
 * the view id.
 */
class SelectArticleNumber : AppCompatActivity(), View.OnClickListener {
    /**
     * Obtained through viewModels(), so edits survive a configuration change and the saved JSON is
     * read only when the ViewModel is first created.
     */
    private val selectArticleNumberViewModel: SelectArticleNumberViewModel by viewModels()
    lateinit var layoutBinding: SelectArticleNumberLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(false)
            statusBarColor(R.color.colorAccent)
        }
        layoutBinding = SelectArticleNumberLayoutBinding.inflate(layoutInflater)
        setContentView(layoutBinding.root)
        // The toolbar back button goes through the same confirmation as the hardware back key.
        layoutBinding.selectAToolBar.setOnBackListener {
            back()
        }
        layoutBinding.tvA.setOnClickListener(this)
        layoutBinding.tvB.setOnClickListener(this)
        layoutBinding.tvType.setOnClickListener(this)
        layoutBinding.tvComplete.setOnClickListener(this)
        // tvC is not redrawn here, so typing in it never resets the text or the cursor; only the
        // complete button reacts to c.
        selectArticleNumberViewModel.articleNumber.observe(this) {
            if (it != null) {
                layoutBinding.tvA.text = it.a
                layoutBinding.tvB.text = it.b
                layoutBinding.tvType.text = it.takeCodeTypeDesc
                layoutBinding.tvComplete.setEnable(it.c > 0)
            }
        }
        // The number is filled in once, before the watcher below is attached, so this setText does
        // not write back into the LiveData.
        val articleNumberEntity: ArticleNumberEntity? = selectArticleNumberViewModel.articleNumber.value
        if (articleNumberEntity != null) {
            layoutBinding.tvC.setText(articleNumberEntity.c.toString())
        }
        layoutBinding.tvC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change rebuilds the entity with the parsed c, and the observer re-checks the
            // button: typing "12" stores 12 and enables it, while clearing the field stores 0 and
            // disables it.
            override fun afterTextChanged(s: Editable?) {
                // An empty field counts as 0
                selectArticleNumberViewModel.articleNumber.value = selectArticleNumberViewModel.articleNumber.value?.copy(c = (s?.run {
                    val text = this.toString()
                    if (text.isEmpty()) {
                        "0"
                    } else {
                        text
                    }
                }?.toInt() ?: 0))
            }
        })
    }

    /**
     * Finishes only when the user confirms, without saving or setting a result, so the caller gets
     * the default cancelled result.
     */
    private fun back() {
        showDialog {
            ConfirmDialog(act = this, content = "是否放弃本次设置？", onConfirm = { finish() }).center()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvA -> {
                showDialog {
                    // The default getData() gives 1- through 31- and then A- through Z-, 57
                    // entries in all, with the current a pre-marked by text equality.
                    val datas = selectArticleNumberViewModel.getData()
                    datas.forEach {
                        it.select = (it.t == selectArticleNumberViewModel.articleNumber.value?.a)
                    }
                    TSelectDialog(
                        act = this,
                        title = "请选择货架号",
                        datas = datas, onTSelectListener = {
                        selectArticleNumberViewModel.articleNumber.value =
                            selectArticleNumberViewModel.articleNumber.value?.copy(a = it.t)

                    }).bottom()
                }
            }
            R.id.tvB -> {
                showDialog {
                    // This list has only 1- to 9- plus the letters, 35 entries; with "无" put in
                    // front it has 36, and picking "无" stores that same text as b.
                    val datas = selectArticleNumberViewModel.getData(9).apply {
                        add(0, TSelect(t = "无", select = false, titleName = "无"))
                    }
                    datas.forEach {
                        it.select = (it.t == selectArticleNumberViewModel.articleNumber.value?.b)
                    }
                    TSelectDialog(
                        act = this,
                        title = "请选择货架号",
                        datas = datas, onTSelectListener = {
                        selectArticleNumberViewModel.articleNumber.value =
                            selectArticleNumberViewModel.articleNumber.value?.copy(b = it.t)

                    }).bottom()
                }
            }
            R.id.tvType -> {

                showDialog {
                    // The three numbering types are fixed here, and the entry equal to the current
                    // takeCodeType is pre-selected.
                    val datas = arrayListOf<TSelect<TakeCodeType>>().apply {
                        add(TSelect(t = TakeCodeType.ADD, select = false, titleName = "递增"))
                        add(TSelect(t = TakeCodeType.SUB, select = false, titleName = "递减"))
                        add(TSelect(t = TakeCodeType.PHONE_END, select = false, titleName = "手机后四位"))
                    }
                    datas.forEach {
                        it.select =
                            (it.t == selectArticleNumberViewModel.articleNumber.value?.takeCodeType)
                    }
                    TSelectDialog(
                        act = this,
                        title = "请选择编号方式",
                        datas = datas,
                        onTSelectListener = {
                            selectArticleNumberViewModel.articleNumber.value =
                                selectArticleNumberViewModel.articleNumber.value?.copy(takeCodeType = it.t)

                        }).bottom()
                }
            }
            R.id.tvComplete -> {
                // This repeats the button's enabled rule, so a click while c is 0 or the value is
                // null only shows a toast.
                if ((selectArticleNumberViewModel.articleNumber.value?.c ?: 0) > 0) {
                    // TAKE_CODE is the key the ViewModel reads at init, so the next visit starts
                    // from these values; a null value stores "", which falls back to a default
                    // entity.
                    MMKVUtil.instance()
                        .setString(
                            "TAKE_CODE",
                            selectArticleNumberViewModel.articleNumber.value?.toJson().orEmpty()
                        )
                    // The caller reads the edited entity from the "articlenumberentity" extra.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(
                            "articlenumberentity",
                            selectArticleNumberViewModel.articleNumber.value
                        )
                    })
                    finish()
                } else {
                    toast("请输入编号")
                }
            }
        }
    }

    /**
     * Returning true consumes the back key, so the activity is not finished before the
     * confirmation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
