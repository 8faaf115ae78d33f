/*
 * Registers the empty-data layout for the sub-account list's status item under state key 1.
 */
package com.zx.station.page.sub_account.dsl

import com.angcyo.dsladapter.DslAdapterStatusItem
import com.zx.station.R

/**
 * 子账号管理item状态管理
 */
class ItemSubAccountStatus : DslAdapterStatusItem() {
    init {
        // 状态 1: 空数据
        itemStateLayoutMap[1] = R.layout.empty_sub_account_manage
    }
}
