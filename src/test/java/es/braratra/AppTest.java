package es.braratra;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import es.braratra.ui.utils.UrlSelector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.service.StandInService;

/**
 * Runs the app as its manifest declares it, with its key_url setting pointed at the stand-in
 * incident web service on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInService service;

    @BeforeClass
    public static void startService() throws Exception {
        if (service == null) {
            service = new StandInService(0);
            service.start();
        }
    }

    @Before
    public void pointAppAtService() throws Exception {
        UrlSelector.setUrlBase(service.url());
        // The host creates the manifest's content providers when the process starts.
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Runs the main looper until the condition holds; background calls to the service finish meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
