/*
 * Collects a name, card number and content from three text fields and passes them to
 * AskViewModel.submit once none is empty. The activity observes the view model's submitStatus.
 * When it becomes true, the activity opens AskResultActivity and finishes itself, so going back
 * does not return to the filled form.
 */
package com.zx.station.page.dis.ask

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import base.BaseActivity
import com.zx.station.R
import com.zx.station.databinding.AskLayoutBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import util.extended.setOnClick
import util.toast

class AskActivity : BaseActivity() {


    private val viewModel : AskViewModel by viewModels()
    private val viewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        AskLayoutBinding.bind(findRootView(activity))
    }


    override fun regObserver() {
        // Null and false are ignored; only true moves on to the result screen.
        viewModel.submitStatus.observe(this){
            if (it != null) {
                if (it) {
                    startActivity(Intent(this, AskResultActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun getLayoutID() = R.layout.ask_layout


    override fun initViews() {

    }

    override fun initData () {
        viewBinding.rtApply.setOnClick{
            // Null text becomes an empty string, so it fails the emptiness check below.
            val name = viewBinding.edName.text?.toString() ?: ""
            val cardId = viewBinding.edCard.text?.toString() ?: ""
            val content = viewBinding.edContent.text?.toString() ?: ""
            // Checks run in field order; the first empty field shows a toast and returns, so later
            // fields are not checked and nothing is submitted.
            if(name.isEmpty()){
                toast("请输入姓名")
                return@setOnClick
            }
            if(cardId.isEmpty()){
                toast("请输入身份证号码")
                return@setOnClick
            }
            if(content.isEmpty()){
                toast("请输入所在行业")
                return@setOnClick
            }
            viewModel.submit(name,cardId,content)
        }
    }

}
