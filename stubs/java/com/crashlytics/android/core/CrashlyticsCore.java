/*
 * Stand-in for the Crashlytics library (not the library itself), written from the app's calls.
 * Nothing leaves the device: breadcrumbs, keys and reports go to the log (android.util.Log) and
 * the keys and user id are kept in memory.
 */
package com.crashlytics.android.core;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashlyticsCore {

    private static final String TAG = "CrashlyticsCore";

    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userIdentifier;

    private CrashlyticsCore() {
    }

    public static CrashlyticsCore getInstance() {
        return Holder.INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Logs a non-fatal report with the keys and user id set so far.
     */
    public void logException(Throwable throwable) {
        synchronized (keys) {
            Log.w(TAG, "Non-fatal (user " + userIdentifier + ", keys " + keys + ")", throwable);
        }
    }

    public void setString(String key, String value) {
        putKey(key, value);
    }

    public void setBool(String key, boolean value) {
        putKey(key, String.valueOf(value));
    }

    public void setDouble(String key, double value) {
        putKey(key, String.valueOf(value));
    }

    public void setFloat(String key, float value) {
        putKey(key, String.valueOf(value));
    }

    public void setInt(String key, int value) {
        putKey(key, String.valueOf(value));
    }

    public void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.i(TAG, "User identifier: " + identifier);
    }

    private void putKey(String key, String value) {
        synchronized (keys) {
            keys.put(key, value);
        }
        Log.i(TAG, "Key " + key + " = " + value);
    }

    private static class Holder {
        static final CrashlyticsCore INSTANCE = new CrashlyticsCore();
    }
}
