/*
 * Lists records held by RecordVideModel. regObserver wires the screen: a page value triggers
 * queryLog for that page, and each emitted data list replaces the adapter contents.
 * refreshStatusBind links the view model's refresh state to the adapter. Rows come from the shared
 * ItemInflater and ItemBinder.
 */
package com.zx.station.page.record

import androidx.activity.viewModels
import com.zx.station.R
import com.zx.station.base.adapter.bindAdapter
import com.zx.station.base.adapter.decoration.VerticalLinLayItemDecoration
import com.zx.station.base.adapter.refreshStatusBind
import com.zx.station.databinding.RecordLayoutBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import base.BaseActivity
import util.extended.vertical

class RecordActivity: BaseActivity() {

    private val viewBinding by ActivityViewBindingProperty {
        RecordLayoutBinding.bind(it.findRootView())
    }
    private val viewModel by viewModels<RecordVideModel>()

    override fun getLayoutID(): Int {
        return R.layout.record_layout
    }

    /**
     * Created on first use in regObserver, seeded with the current data or, if none yet, an empty
     * list.
     */
    private val adapter by lazy {
        viewBinding.recList.bindAdapter(
            viewModel.data.value ?: arrayListOf(),
            ItemInflater.instance,
            ItemBinder.instance
        )
    }

    override fun initViews() {
        viewBinding.recList.vertical()
        viewBinding.recList.addItemDecoration(VerticalLinLayItemDecoration(1, 0))
    }

    override fun initData() {

    }

    override fun regObserver() {
        viewModel.refreshStatusBind(adapter, this)
        viewModel.page.observe(this) {
            // A null page falls back to page 1.
            viewModel.queryLog(it ?: 1)
        }
        viewModel.data.observe(this) {
            adapter.setList(it)
        }
    }
}
