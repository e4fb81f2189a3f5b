/*
 * Calls MyFirebaseMessagingService's onMessageReceived directly and checks the notifications it
 * posts, read back through Robolectric's notification manager shadow. Data messages carry title,
 * body and localizator keys. The tests check the shown text, its defaults and the intent that a
 * tap starts. For a locator the app already follows (inserted into the database first), the tap
 * intent carries the locator under Constantes.KEY_PUSH_LOCATOR. The tests then walk that intent
 * from SplashAct into PrincipalAct to reach either the incident detail or the no-data alert.
 */
package com.mirerio.notifica.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.LocalizadorModel;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.activity.SplashAct;
import es.braratra.ui.activity.UserGuide;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.utils.Constantes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;


public class MyFirebaseMessagingServiceTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void messageShowsItsTitleAndBodyAndItsTapOpensTheApp() {
        // The body is sent with %20 and is expected on screen with spaces, so it is shown
        // percent-decoded.
        receive(new RemoteMessage.Builder("app").addData("title", "Aviso").addData("body", "Revise%20su%20incidente").build());

        Notification shown = latestNotification();
        assertEquals("Aviso", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Revise su incidente", shown.extras.getString(Notification.EXTRA_TEXT));
        // contentIntent is a PendingIntent; its shadow keeps the wrapped Intent, whose component
        // shows that a tap opens SplashAct.
        assertEquals(SplashAct.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutTitleOrBodyShowsTheDefaults() {
        // With neither key present, the title falls back to app_name and the text to
        // default_notification_message.
        receive(new RemoteMessage.Builder("app").addData("other", "x").build());

        Notification shown = latestNotification();
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.default_notification_message), shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void followedLocatorOpensItsIncidentDetail() throws Exception {
        PrincipalAct main = openFromNotificationOfFollowed("NI000001");
        // The detail appears only after asynchronous work, so this polls; waitUntil fails the test
        // after 30 s.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DetalleIncidenteFragment);
    }

    @Test
    public void followedLocatorTheServiceDoesNotFindEndsInTheNoDataAlert() throws Exception {
        openFromNotificationOfFollowed("NI999999");
        // The alert comes from a background call, so the test waits for any dialog before reading
        // its message text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_incidente_localizador),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unfollowedLocatorNotificationCarriesNoLocator() {
        // NI000002 is never inserted as followed in this class, so the tap intent should lack the
        // locator extra.
        receive(new RemoteMessage.Builder("app").addData("localizator", "NI000002").build());
        waitUntil(() -> notifications().size() > 0);
        assertTrue(!shadowOf(latestNotification().contentIntent).getSavedIntent().hasExtra(Constantes.KEY_PUSH_LOCATOR));
    }

    /**
     * Makes the locator followed, skips the first-time guide, receives a message for it and checks
     * that the tap intent carries it. It then runs that intent through SplashAct into PrincipalAct
     * and returns the main activity.
     */
    private PrincipalAct openFromNotificationOfFollowed(String localizador) throws InterruptedException {
        LocalizadorModel followed = new LocalizadorModel();
        followed.setId(localizador);
        // Room by default refuses queries on the main thread, so the insert runs on its own
        // thread; join makes it finish before the message arrives.
        Thread insert = new Thread(() -> AppDatabase.getAppDatabase(app).localizadorDAO().insertOrUpdate(followed));
        insert.start();
        insert.join();
        // commit rather than apply, so the flag is written before the splash reads the settings.
        app.getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putBoolean(UserGuide.FIRST_TIME, false).commit();

        receive(new RemoteMessage.Builder("app").addData("localizator", localizador).build());
        waitUntil(() -> notifications().size() > 0);
        Intent tap = shadowOf(latestNotification().contentIntent).getSavedIntent();
        assertEquals(localizador, tap.getStringExtra(Constantes.KEY_PUSH_LOCATOR));

        // setup runs the splash through resume; nextAfterSplash then idles past its delay and
        // returns the intent it starts, which builds PrincipalAct.
        Activity splash = Robolectric.buildActivity(SplashAct.class, tap).setup().get();
        return Robolectric.buildActivity(PrincipalAct.class, nextAfterSplash(splash)).setup().get();
    }

    private void receive(RemoteMessage message) {
        // A new service instance handles each message, so no instance state carries over between
        // calls.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    private java.util.List<Notification> notifications() {
        ShadowNotificationManager manager = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }

    private Notification latestNotification() {
        java.util.List<Notification> all = notifications();
        // With nothing posted, get(-1) throws, so callers that expect a late notification wait for
        // one first.
        return all.get(all.size() - 1);
    }
}
