/*
 * Lists three outcomes: success, failure, or still in progress.
 */
package com.zx.station.entity

enum class PgyResult {
    SUCCESS,
    FAIL,
    PROCESSING
}
