/*
 * Starts the app the way the launcher does and then follows each activity that the previous one
 * started. Each screen it reaches is drawn into a PNG. launch() turns a recorded Intent into a
 * running activity and idles the main looper. The first-launch test follows the path splash, user
 * guide, main screen and saves a screenshot at each step. The later-launch test only checks where
 * the splash goes once the guide has been seen.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.ui.utils.UrlSelector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start from its launcher: also the README's start command, which keeps a PNG of each
 * screen reached in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends AppTest {

    @Test
    public void firstLaunchChecksTheServiceAndOpensTheGuideThenTheMainScreen() throws Exception {
        // The launcher Intent names the splash activity, so launch() can build it from the
        // component's class name.
        Activity splash = launch(launcherIntent());
        TextView version = splash.findViewById(R.id.tv_version_name);
        // The splash formats the version name "2.1.15" into the app_version string.
        assertEquals(splash.getString(R.string.app_version, "2.1.15"), version.getText().toString());
        screenshot(splash, "splash");

        Activity guide = launch(nextAfterSplash(splash));
        assertEquals(UserGuide.class, guide.getClass());
        // No toast after the splash shows that the service URL check passed. The next line shows
        // that the check left the app pointed at the test service.
        assertNull("the URL check passed without a toast", ShadowToast.getLatestToast());
        assertEquals(service.url(), UrlSelector.getUrlBase());
        screenshot(guide, "user_guide");

        guide.findViewById(R.id.intro_btn_skip).performClick();
        Activity main = launch(shadowOf(guide).getNextStartedActivity());
        assertEquals(PrincipalAct.class, main.getClass());
        // The screenshot is taken only after the progress bar is GONE, so the image shows the
        // loaded main screen and not the spinner.
        waitUntil(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        screenshot(main, "main");
    }

    @Test
    public void laterLaunchOpensTheMainScreen() {
        // commit() writes the flag synchronously, so the splash already reads FIRST_TIME as false
        // when it decides where to go next.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putBoolean(UserGuide.FIRST_TIME, false).commit();
        Activity splash = launch(launcherIntent());
        assertEquals(PrincipalAct.class.getName(), nextAfterSplash(splash).getComponent().getClassName());
    }

    private static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static Activity launch(Intent intent) {
        try {
            // The class is loaded by the component's name and must be an Activity subclass. A
            // ClassNotFoundException is turned into an AssertionError so the test fails.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling the main looper runs work that setup posted, so the activity's next Intent is
            // recorded before the caller asks for it.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. With the w360dp-h640dp-xhdpi qualifiers
        // at twice the base density, that is 720 by 1280 pixels. Real drawing needs the NATIVE
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. A screen saved under the same name
        // replaces the earlier file.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
