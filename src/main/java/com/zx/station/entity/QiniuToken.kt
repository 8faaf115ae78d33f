/*
 * Holds an upload token string, which may be null.
 */
package com.zx.station.entity

data class QiniuToken(val token: String?)
