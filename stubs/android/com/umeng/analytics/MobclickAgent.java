// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), whose served class files cannot be
// loaded on a JVM (see UMConfigure). Only the members this app calls; events go nowhere.
package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
