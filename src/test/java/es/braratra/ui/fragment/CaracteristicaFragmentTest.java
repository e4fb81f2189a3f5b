/*
 * Tests the patient step of the incident report. It checks that age, gender, date and time reach
 * the incident that is sent. describeForAPatient() must run first, because it creates the report
 * activity shared in the report field and brings it to that step. The helpers then work on that
 * same activity. The test checks that the selections survive going forward, back and forward
 * again, and compares the last recorded incident's JSON fields with what was chosen.
 */
package es.braratra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.ui.activity.ReportarIncidenciaAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class CaracteristicaFragmentTest extends AppTest {

    private ReportarIncidenciaAct report;

    @Test
    public void ageGenderDateAndTimeOfTheSpecificPatientAreSentWithTheIncident() {
        describeForAPatient();
        Spinner age = report.findViewById(R.id.spn_edad);
        // Selections are made only after the age adapter has at least six entries, so the items
        // being looked for have been loaded.
        waitUntil(() -> age.getAdapter() != null && age.getAdapter().getCount() >= 6);
        // Each spinner shows its own label as its hint row.
        View form = report.findViewById(R.id.content_frame);
        // A count of 1 means the label text appears once in the whole form.
        assertEquals(1, count(form, report.getString(R.string.lbl_edad)));
        assertEquals(1, count(form, report.getString(R.string.lbl_genero)));
        select(age, "45 a 64 años");
        select(report.findViewById(R.id.spn_genero), "Mujer");
        click(report, R.id.tv_fecha_picker);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is February. The field then shows
        // day/month/year as "5/2/2024".
        date.updateDate(2024, 1, 5);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        click(report, R.id.tv_hora_picker);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 9 and minute 5 are shown zero-padded as "09 : 05".
        time.updateTime(9, 5);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("5/2/2024 09 : 05", text(report, R.id.tv_fecha_picker) + " " + text(report, R.id.tv_hora_picker));

        next();
        assertEquals("45 a 64 años Mujer", patientSummary());
        // Going back and then forward again must show the same patient summary, so the choices are
        // kept when the fragment is rebuilt.
        report.onBackPressed();
        waitUntil(() -> report.findViewById(R.id.spn_edad) != null);
        next();
        assertEquals("45 a 64 años Mujer", patientSummary());

        click(report, R.id.tv_finalizar);
        waitUntil(report::isFinishing);
        List<JsonObject> incidents = service.incidents();
        // The sent incident is the last one the test service recorded.
        JsonObject sent = incidents.get(incidents.size() - 1);
        assertEquals("45 a 64 años Mujer 5/2/2024 09 : 05", sent.get("edadPaciente").getAsString() + " "
                + sent.get("generoPaciente").getAsString() + " " + sent.get("fechaIncidente").getAsString()
                + " " + sent.get("horaIncidente").getAsString());
    }

    /** A device incident at Estepa with a specific patient, through its free-text scope step. */
    private void describeForAPatient() {
        report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
        report.goToDescription(new CentroModel(37.293, -4.878, "Centro de Salud Estepa", 105, 4105, 2, "Centro de salud"));
        // The category spinner is used only once it holds 16 entries, so setSelection(8) addresses
        // the loaded list.
        waitUntil(() -> report.findViewById(R.id.sp_categoria) != null
                && ((Spinner) report.findViewById(R.id.sp_categoria)).getCount() == 16);
        ((EditText) report.findViewById(R.id.et_descripcion)).setText("Bomba de perfusión sin batería");
        click(report, R.id.cb_rel_paciente_si);
        ((Spinner) report.findViewById(R.id.sp_categoria)).setSelection(8);
        waitUntil(() -> true);
        // Continuing leads to a free-text scope step, and its own continue button leads to the age
        // and gender form.
        click(report, R.id.tv_continuar);
        waitUntil(() -> report.findViewById(R.id.tv_continuar_generic_text) != null);
        ((EditText) report.findViewById(R.id.et_descripcion_generic)).setText("Bomba volumétrica");
        click(report, R.id.tv_continuar_generic_text);
        waitUntil(() -> report.findViewById(R.id.spn_edad) != null);
    }

    /** The spinner's own rows come after its hint. */
    private static void select(Spinner spinner, String item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        // The spinner position counts one past the adapter index being compared. For example, a
        // match at adapter index 3 selects position 4. The item must be in the adapter for the
        // search to end.
        int position = 1;
        while (!item.equals(String.valueOf(adapter.getItem(position - 1)))) {
            position++;
        }
        spinner.setSelection(position);
        int selected = position;
        // The position is copied to a final local, so the lambda can capture it.
        waitUntil(() -> spinner.getSelectedItemPosition() == selected);
    }

    private void next() {
        // On the patient step, this id is the button that moves on to the suggestions fragment,
        // whose finish button is tv_finalizar.
        click(report, R.id.tv_enviar_suscripcion);
        waitUntil(() -> report.findViewById(R.id.tv_finalizar) != null);
        assertTrue(report.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SugerenciasFragment);
    }

    private static int count(View view, String text) {
        // The count is 1 for a TextView with exactly this text, plus the counts of every child
        // when the view is a group.
        int found = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private String patientSummary() {
        // The patient summary is the subtitle inside the resumen_tres block of the suggestions
        // screen.
        return ((TextView) report.findViewById(R.id.resumen_tres).findViewById(R.id.tv_subtitulo_historial)).getText().toString();
    }

}
