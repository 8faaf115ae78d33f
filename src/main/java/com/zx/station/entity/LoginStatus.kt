/*
 * Declares a sealed root, so a when expression over login results can be checked for
 * exhaustiveness.
 */
package com.zx.station.entity

sealed class LoginStatus
