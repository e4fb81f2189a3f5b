package es.braratra;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import es.braratra.ui.utils.UrlSelector;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.service.StandInService;

/**
 * Runs the app as its manifest declares it, with its key_url setting pointed at a fresh stand-in
 * incident web service on this machine for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInService service;

    @BeforeClass
    public static void startService() throws Exception {
        service = new StandInService(0);
        service.start();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Before
    public void pointAppAtService() throws Exception {
        UrlSelector.setUrlBase(service.url());
        Context app = RuntimeEnvironment.getApplication();
        // A device has an id of its own, names the app's process after its package and creates
        // the manifest's content providers when the process starts.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a9c");
        app.getApplicationInfo().processName = app.getPackageName();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    @After
    public void deliverOnTheMainThreadAgain() {
        RxAndroidPlugins.reset();
    }

    /** Holds what RxAsync hands to the main thread until the returned scheduler's actions are triggered. */
    protected static TestScheduler holdMainThreadResults() {
        TestScheduler held = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> held);
        return held;
    }

    /** The splash checks the service URL, then moves on 2 s later: what it starts then. */
    protected static Intent nextAfterSplash(Activity splash) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            return splash.isFinishing();
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Idles after the click: ButterKnife takes no other click until its posted re-enable runs. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; background calls to the service finish meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }
}
