/*
 * Callback reporting OCR setup success, or failure with an optional message.
 */
package com.zx.station.view.scan

interface OnOcrInitListener {
    fun success()
    fun fail(result: String?)
}
