/*
 * Holds the fixed tool entries shown on the mine page and logs the user out. Logout launches the
 * API request in the view model's scope, shows the error text in a toast through catchHttp, and
 * clears local user state in the collector.
 */
package com.zx.station.page.mine

import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.R
import com.zx.station.base.BaseViewModel
import com.zx.station.entity.MineToolDto
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import user.UserUtil
import util.toast

class MineViewModel : BaseViewModel() {
    val mineToolList: List<MineToolDto> = ArrayList<MineToolDto>().apply {
        add(MineToolDto(R.drawable.mine_record, "充值记录", ""))
        add(MineToolDto(R.drawable.mine_feedback, "意见反馈"))
        add(MineToolDto(R.drawable.mine_about, "关于我们"))
    }

    fun loginOut() {
        viewModelScope.launch {
            request(apiStores.loginOut())
                .catchHttp {
                    toast(it.error)
                }.collect {
                    // Runs once for each value the request flow emits, so local logout happens
                    // only after the logout call yields a result.
                    UserUtil.get().logout()
                }

        }
    }
}
