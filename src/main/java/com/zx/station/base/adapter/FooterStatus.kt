/*
 * Status for the load-more footer; only true is acted on.
 */
package com.zx.station.base.adapter

data class FooterStatus(val isNoMore: Boolean) : RefreshStatus()
