package com.zx.station.base

/**
 * Process-wide flags; both start false on every process start.
 */
var enableCodeScan = false

var firstLogin = false
