/*
 * Status that stops all loading and shows the empty view.
 */
package com.zx.station.base.adapter

object EndAllRefresh : RefreshStatus()
