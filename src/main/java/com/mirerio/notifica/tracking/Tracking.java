/*
 * Turns app activity into short text lines and, when the application reports Crashlytics as
 * enabled, sends them to Crashlytics as log breadcrumbs, typed custom keys and the user
 * identifier. Each public method builds a message from a TrackingConstants prefix plus the
 * caller's values, then passes it to the debug sink and then to the Crashlytics sink. Key methods
 * go through the typed logCrashlyticsPair overloads, which write a readable breadcrumb and a
 * custom key. Error and debug methods also feed the secure sinks and format their text with
 * buildDetailedMsg. The class keeps no state of its own; everything recorded lives in the
 * CrashlyticsCore singleton.
 */
package com.mirerio.notifica.tracking;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.crashlytics.android.core.CrashlyticsCore;

import es.braratra.AndroidApplication;

import static com.mirerio.notifica.tracking.TrackingConstants.*;

public class Tracking {
    private final static String DEBUG_LOG_TAG = Tracking.class.getSimpleName();

    /**
     * Every Crashlytics helper here checks the enabled flag before touching CrashlyticsCore, so
     * nothing is sent while it is off.
     */
    private static void logCrashlyticsSingleMsg(String text) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            CrashlyticsCore.getInstance().log(text);
        }
    }

    /**
     * Readable form of a key, e.g. key user_id with value 42 gives "Key user_id = 42"; the typed
     * builders below follow the same pattern.
     */
    private static String buildKeyStringMsg(String key, String value) {
        return PREFIX_KEY + key + " = " + value;
    }

    /**
     * Writes the pair twice: as a breadcrumb, so it shows in the log timeline at the point it was
     * set, and as a custom key, which holds only the latest value for that key.
     */
    private static void logCrashlyticsPair(String key, String value) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            logCrashlyticsSingleMsg(buildKeyStringMsg(key, value));
            CrashlyticsCore.getInstance().setString(key, value);
        }
    }

    private static String buildKeyBooleanMsg(String key, boolean bool) {
        return PREFIX_KEY + key + " = " + Boolean.toString(bool);
    }

    private static void logCrashlyticsPair(String key, boolean bool) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            logCrashlyticsSingleMsg(buildKeyBooleanMsg(key, bool));
            CrashlyticsCore.getInstance().setBool(key, bool);
        }
    }

    private static String buildKeyDoubleMsg(String key, double value) {
        return PREFIX_KEY + key + " = " + Double.toString(value);
    }

    /**
     * The boolean, double, float and int variants differ only in the Crashlytics setter and the
     * toString used for the breadcrumb, so the key keeps its numeric or boolean type, e.g. 1.5f
     * shows as "Key k = 1.5".
     */
    private static void logCrashlyticsPair(String key, double value) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            logCrashlyticsSingleMsg(buildKeyDoubleMsg(key, value));
            CrashlyticsCore.getInstance().setDouble(key, value);
        }
    }

    private static String buildKeyFloatMsg(String key, float value) {
        return PREFIX_KEY + key + " = " + Float.toString(value);
    }

    private static void logCrashlyticsPair(String key, float value) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            logCrashlyticsSingleMsg(buildKeyFloatMsg(key, value));
            CrashlyticsCore.getInstance().setFloat(key, value);
        }
    }

    private static String buildKeyIntegerMsg(String key, int value) {
        return PREFIX_KEY + key + " = " + Integer.toString(value);
    }

    private static void logCrashlyticsPair(String key, int value) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            logCrashlyticsSingleMsg(buildKeyIntegerMsg(key, value));
            CrashlyticsCore.getInstance().setInt(key, value);
        }
    }

    /**
     * Attaches the id to later crash reports as the user; unlike the key methods, no breadcrumb is
     * written here.
     */
    private static void logCrashlyticsUserIdentifier(String userId) {
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            CrashlyticsCore.getInstance().setUserIdentifier(userId);
        }
    }

    // Debug and secure logging are no-ops in this build
    private static void logDebugSingleMsg(String text) {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both become "[empty msg]" and the detail line
     * never ends in a bare " - ".
     */
    private static String getSecureMsg(String text) {
        return TextUtils.isEmpty(text) ? VALUE_EMPTY_MSG : text;
    }

    /**
     * Builds "<prefix><ClassSimpleName>: <tag>" and adds " - <message>" only when the tag does not
     * already contain the message. Example: prefix "Error ", class Login, tag "Token expired",
     * message "expired" gives "Error Login: Token expired"; message "retry" gives "Error Login:
     * Token expired - retry". cls and logTagValue must be non-null, since getSimpleName and
     * contains are called on them.
     */
    private static String buildDetailedMsg(Class cls, String logTypePrefix, String logTagValue, String logMsgValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(logTypePrefix);
        sb.append(cls.getSimpleName());
        sb.append(": ");
        sb.append(logTagValue);

        if (!logTagValue.contains(getSecureMsg(logMsgValue))) {
            sb.append(" - " + getSecureMsg(logMsgValue));
        }
        return sb.toString();
    }

    private static void logDebugPair(String key, String value) {
    }

    private static void logDebugPair(String key, boolean bool) {
    }

    private static void logDebugPair(String key, double value) {
    }

    private static void logDebugPair(String key, float value) {
    }

    private static void logDebugPair(String key, int value) {
    }

    private static void logSecureDebug(String key, String msg) {
    }

    private static void logSecureDebug(String key, String msg, Throwable throwable) {
    }

    private static void logSecureError(String key, String msg) {
    }

    private static void logSecureError(String key, String msg, Throwable throwable) {
    }

    /**
     * ACTIVITYS & FRAGMENTS
     */
    public static void logActivityResume(Activity context) {
        // Activity and fragment resumes share the "Resume " prefix, so their breadcrumbs differ
        // only by class simple name, e.g. "Resume MainActivity".
        String msg = PREFIX_ACTIVITY_RESUME + context.getClass().getSimpleName();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    public static void logFragmentResume(Fragment fragment) {
        String msg = PREFIX_FRAGMENT_RESUME + fragment.getClass().getSimpleName();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * EVENTS
     */
    public static void logEvent(String eventName) {
        String msg = PREFIX_EVENT + eventName;
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * CALLS
     */
    public static void logCallNotConnection(String callName) {
        String msg = PREFIX_CALL_NOT_CONNECTION + callName;
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    public static void logCallSuccess(String callName) {
        String msg = PREFIX_CALL_SUCCESS + callName;
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * Example: callName login and error timeout give "Failure Call login >> timeout"; a null or
     * empty error leaves just "Failure Call login".
     */
    public static void logCallFailure(String callName, String error) {
        StringBuilder sb = new StringBuilder();
        sb.append(PREFIX_CALL_FAILURE + callName);
        if (!TextUtils.isEmpty(error)) {
            sb.append(SEPARATOR + error);
        }
        String msg = sb.toString();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * Gives "Response Call <name> >> VALID" or ">> INVALID", with " >> <extraInfo>" added only
     * when extraInfo is non-empty.
     */
    public static void logCallResponseValid(String callName, boolean isValid, String extraInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(PREFIX_CALL_RESPONSE + callName);
        sb.append(SEPARATOR + (isValid ? PREFIX_CALL_RESPONSE_VALID_VALUE : PREFIX_CALL_RESPONSE_INVALID_VALUE));

        if (!TextUtils.isEmpty(extraInfo)) {
            sb.append(SEPARATOR + extraInfo);
        }

        String msg = sb.toString();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    public static void logCallResponseEmpty(String callName, String extraInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(PREFIX_CALL_RESPONSE + callName);
        sb.append(SEPARATOR + PREFIX_CALL_RESPONSE_EMPTY_VALUE);

        if (!TextUtils.isEmpty(extraInfo)) {
            sb.append(SEPARATOR + extraInfo);
        }

        String msg = sb.toString();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * Each optional part is added only when non-empty, e.g. code 401 and message bad token give
     * "Response Call login >> ERROR >> Code 401 >> bad token"; with both empty only "Response Call
     * login >> ERROR" remains.
     */
    public static void logCallResponseError(String callName, String errorCode, String errorMsg) {
        StringBuilder sb = new StringBuilder();
        sb.append(PREFIX_CALL_RESPONSE + callName);
        sb.append(SEPARATOR + PREFIX_CALL_RESPONSE_ERROR_VALUE);

        if (!TextUtils.isEmpty(errorCode)) {
            sb.append(SEPARATOR + PREFIX_CALL_RESPONSE_ERROR_CODE + errorCode);
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            sb.append(SEPARATOR + errorMsg);
        }
        String msg = sb.toString();
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * KEYS
     */
    public static void logBuildType() {
        String key = KEY_BUILD_TYPE;
        String value = "release";
        logDebugPair(key, value);
        logCrashlyticsPair(key, value);
    }

    public static void logUserId(String userId) {
        String key = KEY_USER_ID;
        logDebugPair(key, userId);
        logCrashlyticsPair(key, userId);
        // Besides the user_id key and its breadcrumb, also sets the Crashlytics user identifier so
        // reports can be found by this id.
        logCrashlyticsUserIdentifier(userId);
    }

    public static void logPushToken(String pushToken) {
        String key = KEY_PUSH_TOKEN;
        logDebugPair(key, pushToken);
        logCrashlyticsPair(key, pushToken);
    }

    /**
     * ERROR
     */
    public static void logError(Class cls, String tagValue, String msgValue) {
        // The secure sink gets the raw tag and message; only the combined line from
        // buildDetailedMsg reaches the debug and Crashlytics sinks.
        logSecureError(tagValue, msgValue);
        String msg = buildDetailedMsg(cls, PREFIX_ERROR_MSG, tagValue, msgValue);
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    public static void logError(Class cls, String tagValue, String msgValue, Throwable throwable) {
        // The throwable goes only to the secure sink; Crashlytics gets just the text breadcrumb
        // and no exception is recorded.
        logSecureError(tagValue, msgValue, throwable);
        String msg = buildDetailedMsg(cls, PREFIX_ERROR_MSG, tagValue, msgValue);
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    /**
     * DEBUG
     */
    public static void logDebug(Class cls, String tagValue, String msgValue) {
        // Same flow as logError with the "Debug " prefix, so debug lines also become Crashlytics
        // breadcrumbs whenever it is enabled.
        logSecureDebug(tagValue, msgValue);
        String msg = buildDetailedMsg(cls, PREFIX_DEBUG_MSG, tagValue, msgValue);
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

    public static void logDebug(Class cls, String tagValue, String msgValue, Throwable throwable) {
        logSecureDebug(tagValue, msgValue, throwable);
        String msg = buildDetailedMsg(cls, PREFIX_DEBUG_MSG, tagValue, msgValue);
        logDebugSingleMsg(msg);
        logCrashlyticsSingleMsg(msg);
    }

}
