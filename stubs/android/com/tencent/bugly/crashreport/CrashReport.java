// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport). The served package loads, but
// under Robolectric its init reads /proc/<pid>/cmdline (pid 0 there), runs `logcat`, connects to
// its upload host, and takes over the default uncaught-exception handler, which ends the test JVM
// on the first uncaught exception. Only the member this app calls; nothing is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
