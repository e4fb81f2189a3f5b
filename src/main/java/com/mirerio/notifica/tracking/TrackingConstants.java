/*
 * Holds the text fragments and custom-key names that Tracking concatenates into breadcrumb lines
 * and Crashlytics keys; changing a value changes how every log line and key reads in reports.
 */
package com.mirerio.notifica.tracking;

public class TrackingConstants {
    public final static String DEBUG_LOG_PREFIX = "Tracking: ";
    /**
     * Joins the parts of call messages, e.g. "Failure Call login >> timeout".
     */
    public final static String SEPARATOR = " >> ";
    public final static String PREFIX_KEY = "Key ";
    public final static String PREFIX_ACTIVITY_RESUME = "Resume ";
    public final static String PREFIX_FRAGMENT_RESUME = "Resume ";
    public final static String PREFIX_EVENT = "Event ";
    public final static String PREFIX_CALL_NOT_CONNECTION = "NotConnection Call ";
    public final static String PREFIX_CALL_SUCCESS = "Success Call ";
    public final static String PREFIX_CALL_FAILURE = "Failure Call ";
    public final static String PREFIX_CALL_RESPONSE = "Response Call ";
    public final static String PREFIX_CALL_RESPONSE_EMPTY_VALUE = "EMPTY";
    public final static String PREFIX_CALL_RESPONSE_VALID_VALUE = "VALID";
    public final static String PREFIX_CALL_RESPONSE_INVALID_VALUE = "INVALID";
    public final static String PREFIX_CALL_RESPONSE_ERROR_VALUE = "ERROR";
    public final static String PREFIX_CALL_RESPONSE_ERROR_CODE = "Code ";
    /**
     * Custom-key names; the trailing comments give the Crashlytics value type each is stored with.
     */
    public final static String KEY_USER_ID = "user_id"; // String
    public final static String KEY_PUSH_TOKEN = "push_token"; // String
    public final static String KEY_BUILD_TYPE = "build_type"; // String
    /**
     * Shown in detail lines in place of a null or empty message.
     */
    public final static String VALUE_EMPTY_MSG = "[empty msg]";
    public final static String PREFIX_ERROR_MSG = "Error ";
    public final static String PREFIX_DEBUG_MSG = "Debug ";
}
