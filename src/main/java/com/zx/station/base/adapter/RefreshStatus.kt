/*
 * Sealed root of the list statuses, so the observer's when can match each subclass.
 */
package com.zx.station.base.adapter

sealed class RefreshStatus
