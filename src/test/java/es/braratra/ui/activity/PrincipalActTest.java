/*
 * Taps PrincipalAct's toolbar title to check how the support event is throttled. The tenth quick
 * tap sends one EventSupportSent and shows the success Snackbar; a second burst straight after
 * sends nothing, keeps the send time and shows the delay message instead.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.event.EventSupportSent;

import es.braratra.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class PrincipalActTest extends AppTest {

    @Test
    public void tenQuickTapsOnTheTitleSendTheSupportEventOnceEveryTwoMinutes() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        View title = main.findViewById(R.id.toolbar_title);

        for (int tap = 0; tap < 9; tap++) {
            title.performClick();
        }
        // After nine taps nothing has been sent, so the last-sent time is still 0.
        assertEquals(0, main.getSupportLastSent());
        title.performClick();
        long sent = main.getSupportLastSent();
        assertEquals(1, supportEventsSent());
        assertEquals(main.getString(R.string.support_send_success_msg), snackbarText(main));

        // This burst falls inside the two-minute window after the first send, so the tenth tap
        // only shows the delay message.
        for (int tap = 0; tap < 10; tap++) {
            title.performClick();
        }
        assertEquals(sent, main.getSupportLastSent());
        assertEquals(1, supportEventsSent());
        assertEquals(main.getString(R.string.support_send_delay_msg), snackbarText(main));
    }

    private static long supportEventsSent() {
        // The event is found in Robolectric's captured log as the throwable of a log entry; the
        // test counts those entries.
        return ShadowLog.getLogs().stream().filter(item -> item.throwable instanceof EventSupportSent).count();
    }

    private static String snackbarText(PrincipalAct main) {
        // Idling lets the posted Snackbar be added to the view tree before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = main.findViewById(android.support.design.R.id.snackbar_text);
        return text.getText().toString();
    }
}
