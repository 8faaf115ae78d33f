/*
 * Status for a finished load of page; page 1 or below means a refresh.
 */
package com.zx.station.base.adapter

data class EndRefresh(val page: Int, val isSuccess: Boolean = true) : RefreshStatus()
