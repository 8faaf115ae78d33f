// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served jar cannot load on a JVM:
// its class files (version 51) carry no stack map frames, so the verifier rejects them
// (java.lang.VerifyError) under Robolectric. Only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    /** True once {@link #init} has run. */
    public static boolean isInit;
    public static String sAppkey;
    public static String sChannel;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    /** Keeps the app key and channel; nothing is sent anywhere. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppkey = appkey;
        sChannel = channel;
        isInit = true;
    }
}
