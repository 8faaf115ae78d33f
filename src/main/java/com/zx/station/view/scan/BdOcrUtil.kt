/*
 * Keeps a shared OCR flag and the last phone-input type, and calls initModel when the same
 * keyboard input type is assigned twice in a row.
 */
package com.zx.station.view.scan

import android.content.Context
import com.zx.station.entity.KeyboardPhone
import com.zx.station.entity.KeyboardSms
import com.zx.station.entity.PhoneInputType
import com.zx.station.entity.ScanPhone

object BdOcrUtil {
    var ocrAuth = false
    var lastScanType: PhoneInputType = ScanPhone("")
        set(value) {
            // Checks the old field before it is overwritten, so ScanPhone followed by
            // KeyboardPhone skips initModel.
            if ((value is KeyboardPhone && field is KeyboardPhone) || (value is KeyboardSms && field is KeyboardSms)) {
                initModel()
            }
            field = value
        }

    /**
     * 初始化模型
     */
    fun initModel(): Int {
        return 0
    }

    fun init(context: Context?, onOcrInitListener: OnOcrInitListener?) {
    }
}
