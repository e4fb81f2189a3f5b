/*
 * Receives FCM pushes and token refreshes. For a message, the title and body are URL-decoded from
 * the data payload, falling back to string resources; a non-empty localizator sends everything to
 * a ValidationLocalizatorWorker, otherwise NotificationManager shows the notification at once. A
 * new token is stored through NotificationManager before topics are refreshed, and that order
 * matters because refreshTopicsSubscriptions subscribes only when a stored token exists.
 */
package com.mirerio.notifica.notification;

import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.work.ValidationLocalizatorWorker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.braratra.AndroidApplication;

import java.net.URLDecoder;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Constants
     */
    private static final String CHARACTER_ENCODING = "UTF-8";

    /**
     * Data keys
     */
    private static final String TITLE_DATA_KEY = "title";
    private static final String MESSAGE_DATA_KEY = "body";
    private static final String LOCALIZATOR_DATA_KEY = "localizator";

    /**
     * Topics
     */
    private static final String TOPIC_ANDROID = "android";
    private static final String TOPIC_GLOBAL = "global";
    private static final String TOPIC_DEVELOP = "dev";


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        /**
         * Check if message contains a data payload.
         */
        String title = AndroidApplication.getCxt().getString(R.string.app_name);
        // A missing key, an empty payload or an empty decoded value all keep the app name as
        // title; the body falls back the same way below.
        String titleData = getFieldValueFromData(TITLE_DATA_KEY, remoteMessage.getData());
        if (!TextUtils.isEmpty(titleData)) {
            title = titleData;
        }

        String message = AndroidApplication.getCxt().getString(R.string.default_notification_message);
        String messageData = getFieldValueFromData(MESSAGE_DATA_KEY, remoteMessage.getData());
        if (!TextUtils.isEmpty(messageData)) {
            message = messageData;
        }

        String messageId = remoteMessage.getMessageId();

        String localizador = getFieldValueFromData(LOCALIZATOR_DATA_KEY, remoteMessage.getData());
        // Only this value picks the path, and handleNow passes a null localizator, so the
        // immediate notification never carries a locator extra.
        if (dataNeedsToBeProcessed(localizador)) {
            scheduleJob(title, message, localizador, messageId);
        } else {
            handleNow(title, message, messageId);
        }
    }


    /**
     * Called when the FCM token is refreshed.
     */
    @Override
    public void onNewToken(String newToken) {
        Log.d(TAG, "Refreshed token: " + newToken);

        // Update saved token on preferences
        sendRegistrationToServer(newToken);

        Tracking.logPushToken(newToken);
        refreshTopicsSubscriptions();
    }


    /**
     * Schedule job to validate localizer.
     */
    private void scheduleJob(String title, String message, String localizador, String remoteMessageId) {
        // The worker reads these keys, and the message goes under "message" rather than the "body"
        // key it arrived under, so both sides must change together.
        final Data.Builder data = new Data.Builder();
        data.putString(TITLE_DATA_KEY, title);
        data.putString("message", message);
        data.putString(LOCALIZATOR_DATA_KEY, localizador);
        data.putString("remote_message_id", remoteMessageId);
        final OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(ValidationLocalizatorWorker.class);
        workRequestBuilder.setInputData(data.build());
        final OneTimeWorkRequest workRequest = workRequestBuilder.build();
        // A single one-time request with no constraints, so WorkManager may run it once the
        // service has returned.
        WorkManager.getInstance().beginWith(workRequest).enqueue();
    }


    /**
     * Handle data now
     */
    private void handleNow(String title, String message, String messageId) {
        Log.d(TAG, "Short lived task is done: sendNotification");
        NotificationManager.showFcmMessage(title, message, null, messageId);
    }


    private void sendRegistrationToServer(String token) {
        NotificationManager.updateCurrentFcmToken(token);
    }


    /**
     * Check if data needs to be processed in a Worker.
     */
    private boolean dataNeedsToBeProcessed(String localizador) {
        // Null and empty text both mean no worker is needed.
        return localizador != null && !localizador.isEmpty();
    }


    /**
     * Get data field as String from dataPayload.
     * If decoding fails, the raw value is returned.
     */
    private String getFieldValueFromData(String key, Map<String, String> dataPayload) {
        // Returns null when the payload is empty or lacks the key. For example, Hola%20mundo and
        // Hola+mundo both decode to Hola mundo, while a malformed escape such as %zz throws, is
        // logged, and the raw value is returned because decodedField was set before decoding.
        String decodedField = null;

        /**
         * Message data payload
         */
        if (dataPayload.size() > 0) {
            // The whole payload is logged on every call, so once per key read from a message.
            Log.d(TAG, "Message data payload: " + dataPayload);
            String field = dataPayload.get(key);
            decodedField = field;
            if (field != null) {
                try {
                    decodedField = URLDecoder.decode(field, CHARACTER_ENCODING);
                } catch (Exception e) {
                    Log.e(TAG, "Exception in getFieldValueFromData: " + key, e);
                }
            }
        }

        return decodedField;
    }


    /**
     * Subscribe to android and global topics and unsubscribe from dev topic.
     */
    public static void refreshTopicsSubscriptions() {
        // With no stored token only a debug trace is written and no subscription changes are made.
        if (TextUtils.isEmpty(NotificationManager.getCurrentFcmToken())) {
            String fcmTokenEmpty = AndroidApplication.getCxt().getString(R.string.msg_empty_fcm_token);
            Tracking.logDebug(MyFirebaseMessagingService.class, "refreshTopicsSubscriptions", fcmTokenEmpty);
        } else {
            // The three calls run asynchronously with no ordering between them; each reports its
            // result only through its listener.
            subscribeToTopic(TOPIC_ANDROID);
            subscribeToTopic(TOPIC_GLOBAL);
            unsubscribeFromTopic(TOPIC_DEVELOP);
        }
    }


    private static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    String msg = AndroidApplication.getCxt().getString(R.string.msg_subscribed, topic);
                    if (!task.isSuccessful()) {
                        msg = AndroidApplication.getCxt().getString(R.string.msg_subscribe_failed, topic);
                    }
                    Tracking.logDebug(MyFirebaseMessagingService.class, "subscribeToTopic", msg);
                });
    }


    private static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(task -> {
                    String msg = AndroidApplication.getCxt().getString(R.string.msg_unsubscribed, topic);
                    if (!task.isSuccessful()) {
                        msg = AndroidApplication.getCxt().getString(R.string.msg_unsubscribe_failed, topic);
                    }
                    Tracking.logDebug(MyFirebaseMessagingService.class, "unsubscribeFromTopic", msg);
                });
    }

}
