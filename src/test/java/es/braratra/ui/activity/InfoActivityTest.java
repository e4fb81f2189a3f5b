/*
 * Opens InfoActivity from the intent that PrincipalAct's terms menu item starts. It checks that
 * the text is filled from the service, the progress bar is hidden afterwards and the version is
 * shown through the app_version string.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoActivityTest extends AppTest {

    @Test
    public void aboutFromTheMainMenuShowsTheServiceTextAndTheVersion() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.m_terms);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView text = info.findViewById(R.id.info_text);
        // The text arrives from a background call, so the test waits for any text before checking
        // its content.
        waitUntil(() -> text.length() > 0);
        assertTrue(text.getText().toString().contains("Servicio de prueba local"));
        assertEquals(View.GONE, info.findViewById(R.id.progressBar).getVisibility());
        assertEquals(info.getString(R.string.app_version, "2.1.15"),
                ((TextView) info.findViewById(R.id.info_version_name)).getText().toString());
    }
}
