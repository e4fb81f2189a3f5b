/*
 * Tests the user guide pager in its two roles. Opened on first launch, it is paged through with
 * the next button; finishing it stores that the guide was seen and opens the main screen. Opened
 * from the main menu, skipping only closes it. Both tests read the FIRST_TIME flag from the same
 * shared preferences file.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.mirerio.notifica.R;

import es.braratra.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class UserGuideTest extends AppTest {

    @Test
    public void firstLaunchGuideTurnsFourPagesThenStoresItWasSeenAndOpensTheMainScreen() {
        UserGuide guide = Robolectric.buildActivity(UserGuide.class).setup().get();
        Button next = guide.findViewById(R.id.intro_btn_next);
        ViewPager pager = guide.findViewById(R.id.container);

        // Each next click moves the pager one page, so after clicks 1, 2 and 3 the current item is
        // 1, 2 and 3. Idling lets the page change settle before it is asserted.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the fourth and last page, the next button's text becomes finish_help, and the next
        // click ends the guide.
        assertEquals(guide.getString(R.string.finish_help), next.getText().toString());
        next.performClick();

        // Reading with a default of true means the assertion passes only if false was actually
        // stored.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean(UserGuide.FIRST_TIME, true));
        assertEquals(PrincipalAct.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideFromTheMainMenuJustCloses() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.m_user_guide);
        Intent opened = shadowOf(main).getNextStartedActivity();

        UserGuide guide = Robolectric.buildActivity(UserGuide.class, opened).setup().get();
        guide.findViewById(R.id.intro_btn_skip).performClick();

        ShadowActivity shadow = shadowOf(guide);
        assertTrue(guide.isFinishing());
        // Started from the menu, the guide starts nothing after it.
        assertNull(shadow.getNextStartedActivity());
        // Skipping from the menu leaves FIRST_TIME unset to false, so a later launch still behaves
        // as a first launch.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean(UserGuide.FIRST_TIME, true));
    }
}
