/*
 * Posts notifications that open SplashAct and keeps two stored token values, the current FCM token
 * and the last synced one. updateCurrentFcmToken saves the current token and then runs
 * checkFcmTokenSync, which compares the two entries and either resets the synced one, copies the
 * current token into it, or hands both to callUpdateToken. For a pushed message with an ID,
 * callPushNotificationRead is scheduled on the main thread five seconds after posting.
 */
package com.mirerio.notifica.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.mirerio.notifica.R;

import es.braratra.AndroidApplication;
import es.braratra.ui.activity.SplashAct;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.UtilPreferences;

public class NotificationManager {

    private static final String TAG = "NotificationManager";

    private static final int CALL_PUSH_NOTIFICATION_READ_DELAY_MILLIS = 5000;

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    public static void showFcmMessage(String title, String messageBody, final String localizador, final String messageId) {
        Intent intent = null;
        // The locator extra is added only when non-empty, so SplashAct can tell a plain
        // notification from one carrying a locator.
        if (!TextUtils.isEmpty(localizador)) {
            intent = new Intent(AndroidApplication.getCxt(), SplashAct.class).putExtra(Constantes.KEY_PUSH_LOCATOR, localizador);
        } else {
            intent = new Intent(AndroidApplication.getCxt(), SplashAct.class);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing SplashAct on top of the task instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A fresh request code each time keeps pending intents apart, and FLAG_CANCEL_CURRENT
        // replaces any matching one so the newest extras are used; the cast keeps only the low 32
        // bits of the time.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(AndroidApplication.getCxt(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        String channelId = AndroidApplication.getCxt().getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(AndroidApplication.getCxt(), channelId)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) AndroidApplication.getCxt().getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels are required since Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Channel human readable title";
            int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID means each new notification replaces the previous one rather than adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

        if (!TextUtils.isEmpty(messageId)) {
            // call push notification read
            final Handler handler = new Handler(Looper.getMainLooper());
            // Runs on the main looper even when called from a background thread.
            handler.postDelayed(() -> callPushNotificationRead(messageId), CALL_PUSH_NOTIFICATION_READ_DELAY_MILLIS);
        }
    }


    /**
     * Receives the message ID five seconds after its notification was posted.
     */
    private static void callPushNotificationRead(String messageId) {
    }


    public static String getCurrentFcmToken() {
        // Reads the entry that updateCurrentFcmToken writes; refreshTopicsSubscriptions treats an
        // empty result as no token.
        return (String) UtilPreferences.getPreferences(AndroidApplication.getCxt(), "current_fcm_token", String.class);
    }


    public static void updateCurrentFcmToken(String token) {
        Log.d(TAG, "updateCurrentFcmToken: " + token);

        UtilPreferences.setPreferences(AndroidApplication.getCxt(), "current_fcm_token", token);
        checkFcmTokenSync();
    }


    private static String getlastSyncFcmToken() {
        return (String) UtilPreferences.getPreferences(AndroidApplication.getCxt(), "last_sync_fcm_token", String.class);
    }


    private static void updatelastSyncFcmToken(String token) {
        Log.d(TAG, "updatelastSyncFcmToken: " + token);

        UtilPreferences.setPreferences(AndroidApplication.getCxt(), "last_sync_fcm_token", token);
    }


    /**
     * Check if last registered token matches with last sync token.
     */
    public static void checkFcmTokenSync() {
        String currentToken = getCurrentFcmToken();
        String lastSyncToken = getlastSyncFcmToken();

        Log.d(TAG,"checkFcmTokenSync: current: " + currentToken + " -> lastSync: " + lastSyncToken);

        // Example: current B and synced A calls callUpdateToken(A, B); current B with no synced
        // value stores B without a call; equal values do nothing; an empty current token resets
        // the synced one to empty.
        if (TextUtils.isEmpty(currentToken)) {
            Log.d(TAG,"checkFcmTokenSync: currentToken EMPTY");
            updatelastSyncFcmToken("");
        } else {
            Log.d(TAG,"checkFcmTokenSync: currentToken NOT EMPTY");

            if (TextUtils.isEmpty(lastSyncToken)) {
                Log.d(TAG,"checkFcmTokenSync: lastSync EMPTY");
                updatelastSyncFcmToken(currentToken);
            } else if (!lastSyncToken.equals(currentToken)) {
                Log.d(TAG,"checkFcmTokenSync: lastSync NOT EMPTY");
                // This branch leaves the synced value unchanged itself, so the tokens still differ
                // on the next check.
                callUpdateToken(lastSyncToken, currentToken);
            }
        }
    }


    /**
     * Takes the previously synced token first and the new current token second.
     */
    public static void callUpdateToken(String lastSyncToken, String currentToken) {
    }

}
