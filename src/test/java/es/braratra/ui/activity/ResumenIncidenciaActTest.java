/*
 * Tests the incident summary screen that the report screen opens after an incident is stored. Each
 * test builds a summary through open(), which sets only a locator on the model. The first test
 * checks what is shown and sends a suggestion. The second covers when the send button is shown and
 * whether the screen survives recreation. The third covers a locator that finds nothing.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.IncidenteModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ResumenIncidenciaActTest extends AppTest {

    @Test
    public void summaryShowsTheIncidentAndSendsTheSuggestion() {
        // open() has set only the locator, so the date, title and risk icon asserted below reach
        // the screen from what the app finds for "NI000001".
        ActivityController<ResumenIncidenciaAct> controller = open("NI000001");
        ResumenIncidenciaAct summary = controller.get();
        // The summary views are asserted only after the locator view exists, because the content
        // can appear after setup returns.
        waitUntil(() -> summary.findViewById(R.id.tv_num_localizador) != null);
        assertEquals("NI000001", text(summary, R.id.tv_num_localizador));
        assertEquals("03/02/2024", text(summary, R.id.tv_fecha));
        assertEquals("Medicación o fluidos", text(summary, R.id.tv_tilulo));
        ImageView risk = summary.findViewById(R.id.iv_riesgo);
        // The check compares the resource id the drawable was created from, not the bitmap, so the
        // assertion holds at any screen density.
        assertEquals(R.drawable.ico_riesgo_2, shadowOf(risk.getDrawable()).getCreatedFromResId());

        ((EditText) summary.findViewById(R.id.et_suscripcion)).setText("Revisar la hoja de tratamiento");
        // The voice button starts an activity for a result, and each pass answers it with an empty
        // Intent. Whether the answer is OK or cancelled, the text already typed must stay as it
        // was.
        for (int answer : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            click(summary, R.id.iv_voice);
            shadowOf(summary).receiveResult(shadowOf(summary).getNextStartedActivityForResult().intent, answer, new Intent());
            assertEquals("Revisar la hoja de tratamiento", text(summary, R.id.et_suscripcion));
        }
        summary.findViewById(R.id.tv_enviar_suscripcion).performClick();
        // Sending ends the screen. Waiting for isFinishing makes the suggestion check run after
        // the send has finished.
        waitUntil(summary::isFinishing);
        assertTrue(service.suggestions().contains("Revisar la hoja de tratamiento"));
    }

    @Test
    public void emptySuggestionShowsNoSendButtonAndTheIncidentSurvivesRecreation() {
        ActivityController<ResumenIncidenciaAct> controller = open("NI000002");
        waitUntil(() -> controller.get().findViewById(R.id.et_suscripcion) != null);
        EditText suggestion = controller.get().findViewById(R.id.et_suscripcion);
        View send = controller.get().findViewById(R.id.tv_enviar_suscripcion);
        // With an empty field the send button is GONE. Typing one character shows it, and clearing
        // the field hides it again.
        assertEquals(View.GONE, send.getVisibility());
        suggestion.setText("x");
        assertEquals(View.VISIBLE, send.getVisibility());
        suggestion.setText("");
        assertEquals(View.GONE, send.getVisibility());

        // recreate() destroys the activity and builds a new one, so the locator must come back
        // from saved state or the intent, not from the old views.
        controller.recreate();
        assertEquals("NI000002", text(controller.get(), R.id.tv_num_localizador));
    }

    @Test
    public void unknownLocatorShowsTheMessageAndNoSummary() {
        ResumenIncidenciaAct summary = open("NI999999").get();
        // The snackbar is the only visible result of a failed lookup, so the test waits for its
        // text view to exist.
        waitUntil(() -> summary.findViewById(R.id.snackbar_text) != null);
        assertEquals(summary.getString(R.string.no_incidente_localizador), text(summary, R.id.snackbar_text));
        // Because the lookup fails, the summary layout is never inflated and the locator view is
        // absent.
        assertNull(summary.findViewById(R.id.tv_num_localizador));
    }

    /** The route the report takes once the incident is stored. */
    private static ActivityController<ResumenIncidenciaAct> open(String locator) {
        ReportarIncidenciaAct report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
        IncidenteModel incident = new IncidenteModel();
        incident.setLocalizador(locator);
        // goResume starts the summary through an Intent, which the shadow records instead of
        // launching it.
        report.goResume(incident);
        // The recorded Intent is passed to a fresh summary activity, so it receives the same
        // extras the report screen put in.
        return Robolectric.buildActivity(ResumenIncidenciaAct.class, shadowOf(report).getNextStartedActivity()).setup();
    }

    private static String text(ResumenIncidenciaAct activity, int id) {
        // Every id given here must belong to a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
