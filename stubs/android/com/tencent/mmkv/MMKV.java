// Stand-in for the MMKV library (com.tencent.mmkv), whose native library is built for Android
// devices and cannot load on the JVM under Robolectric: only the members this app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A key-value store kept in the app's SharedPreferences (file "mmkv.default"), so values last
 * as long as the app's data. Each write is committed at once. The preferences are looked up on
 * each call from the running Application, so a new Application (as each Robolectric test
 * creates) gets its own store even when an earlier MMKV object is still held.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    private SharedPreferences prefs() {
        Context context = currentApplication();
        if (context == null) {
            synchronized (MMKV.class) {
                context = appContext;
            }
        }
        return context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Must come first; returns the directory the real library would keep its files in. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != app) {
            appContext = app;
            defaultInstance = null;
        }
        return new java.io.File(app.getFilesDir(), "mmkv").getPath();
    }

    /** The app's store; {@link #initialize} must have run. */
    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(DEFAULT_ID);
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Removes the key; the removal is written at once. */
    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }

    /** Every write is already committed; kept for callers that commit after {@link #remove}. */
    public boolean commit() {
        return true;
    }
}
