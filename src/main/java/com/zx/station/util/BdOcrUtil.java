/*
 * Prepares the offline express-receipt OCR model once per process. init reports success at once
 * when the static ocrAuth flag is set. Otherwise it licenses and loads the model from a versioned
 * folder under the app's documents directory, or starts a download when that folder is absent.
 */
package com.zx.station.util;

import android.content.Context;
import android.os.Environment;

import com.baidu.vis.ocrexpressreceipt.Predictor;
import com.baidu.vis.unified.license.AndroidLicenser;
import com.zx.station.base.App;

import java.io.File;

public class BdOcrUtil {
    public static boolean ocrAuth;
    public static void init(Context context,boolean isShow,OnOcrInitListener listener){
        if (ocrAuth){
            listener.success();
        }else {
            String path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator
                    + App.get().getBdModelInitVersion();
            File file = new File(path);
            if (file.exists()) {
                AndroidLicenser.ErrorCode errorCode = AndroidLicenser.getInstance().authFromFile(context,
                        "YOUR_LICENSE_ID", "YOUR_LICENSE_ID", true,
                        Predictor.getAlgorithmId());
                if (errorCode != AndroidLicenser.ErrorCode.SUCCESS) {
                    listener.fail(errorCode.name());
                    return;
                }
                int result = com.zx.station.util.BdOcrUtil.initModel(path);
                if (result != 0) {
                    listener.fail("模型初始化失败" + result);
                }else {
                    // The flag is set only after licensing and model loading both succeed, so
                    // later calls skip straight to success.
                    ocrAuth = true;
                    listener.success();
                }
            } else {
                // In this branch neither listener method is called.
                App.get().downBaiduModel(isShow,context);
            }
        }


    }

    public static int initModel(String modelDir) {
        // Returns -1 when loading throws and otherwise the predictor's own code; the caller treats
        // only 0 as success.
        int result = -1;
        try {
            result = Predictor.getInstance().initModelFromSDCard(modelDir, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
