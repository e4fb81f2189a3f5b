package com.mirerio.notifica.notification;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import es.braratra.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * On its own: Firebase keeps its instance store in static state, made with the first app of the
 * process.
 */
public class MyFirebaseMessagingServiceTokenTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void newTokenIsStoredAndTheTopicsAreRequested() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");

        assertEquals("token-1", NotificationManager.getCurrentFcmToken());
        // Firebase queues the requests until its servers answer; these machines reach none, so the
        // completion listeners that log the answers never run.
        waitUntil(() -> app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "").equals(",S!android,S!global,U!dev"));
    }
}
