/*
 * Robolectric tests for the scope step reached after describing an incident. The incident type
 * picks which scope fragment appears, and each test fills in that fragment and continues. scope()
 * walks ReportarIncidenciaAct from a centre unit through the description with the given type.
 * next() taps the scope's continue, checks which step follows and returns the incident's scope
 * info as JSON. The controller is kept so a test can recreate the activity and read the restored
 * fragment.
 */
package es.braratra.ui.fragment.alcance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.fragment.CaracteristicaFragment;
import es.braratra.ui.fragment.SugerenciasFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AlcanceFragmentsTest extends AppTest {

    /**
     * Kept alongside report so recreate() can rebuild the activity. report must then be read from
     * it again.
     */
    private ActivityController<ReportarIncidenciaAct> controller;
    private ReportarIncidenciaAct report;

    @Test
    public void genericComboStoresTheChosenOptionAndGoesOn() {
        // Type 4 opens the generic combo, labelled as an infection type.
        BaseAlcanceFragment scope = scope(4, false);
        assertTrue(scope instanceof AlcanceGenericComboFragment);
        assertEquals(report.getString(R.string.tipo_infect), text(report, R.id.tv_first_label_generic_combo));
        // Position 1 of the implicated-part list stores id 402, with Catéter as subtitle.
        select(R.id.sp_parte_implicada, 1);
        JsonObject info = next(scope, R.id.tv_continuar_generic, SugerenciasFragment.class);
        assertEquals(402, info.get("id1").getAsInt());
        assertEquals("Catéter", info.get("subtitle").getAsString());
        assertEquals(report.getString(R.string.title_datos_infeccion), info.get("title").getAsString());
    }

    @Test
    public void freeTextStoresTheTextAndGoesOn() {
        BaseAlcanceFragment scope = scope(9, false);
        assertTrue(scope instanceof AlcanceGenericTextoFragment);
        assertEquals(report.getString(R.string.title_tipo_dispositivo), text(report, R.id.tv_generic));
        ((EditText) report.findViewById(R.id.et_descripcion_generic)).setText("Bomba de infusión sin batería");
        // Cancelling dictation, even with no data intent, must keep the typed text.
        click(report, R.id.iv_voice);
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Bomba de infusión sin batería", text(report, R.id.et_descripcion_generic));
        JsonObject info = next(scope, R.id.tv_continuar_generic_text, SugerenciasFragment.class);
        assertEquals("Bomba de infusión sin batería", info.get("txt1").getAsString());
        // Free text stores the text as txt1 and the free-text icon resource as image.
        assertEquals(R.drawable.ico_libre_off, info.get("image").getAsInt());
    }

    @Test
    public void fallStoresMechanismAndFallAndGoesOn() {
        BaseAlcanceFragment scope = scope(11, false);
        assertTrue(scope instanceof AlcanceCaidasFragment);
        // Positions 2 and 1 store mechanism 113, Al caminar, and fall type 115 as id1 and id2.
        select(R.id.sp_tipo_mecanismo_caida, 2);
        select(R.id.sp_tipo_caida, 1);
        JsonObject info = next(scope, R.id.tv_continuar_caidas, SugerenciasFragment.class);
        assertEquals(113, info.get("id1").getAsInt());
        assertEquals("Al caminar", info.get("subtitle").getAsString());
        assertEquals(115, info.get("id2").getAsInt());
    }

    @Test
    public void bloodStoresProductProcessAndProblemAndGoesOn() {
        BaseAlcanceFragment scope = scope(6, false);
        assertTrue(scope instanceof AlcanceSangreFragment);
        // Product, process and problem positions 1, 2 and 0 store ids 68, 63 and 64, with the
        // product name as subtitle.
        select(R.id.sp_sangre_implicada, 1);
        select(R.id.sp_parte_implicada, 2);
        select(R.id.sp_problema_origino, 0);
        JsonObject info = next(scope, R.id.tv_continuar_sangre, SugerenciasFragment.class);
        assertEquals(68, info.get("id1").getAsInt());
        assertEquals("Plasma", info.get("subtitle").getAsString());
        assertEquals(63, info.get("id2").getAsInt());
        assertEquals(64, info.get("id3").getAsInt());
    }

    @Test
    public void ulcerStageShowsItsTooltipAndASpecificPatientGoesToTheCharacteristics() {
        // Type 16 with a specific patient opens the ulcer fragment.
        BaseAlcanceFragment scope = scope(16, true);
        assertTrue(scope instanceof AlcanceUlceraFragment);
        report.findViewById(R.id.rb_estadio3).performClick();
        // Choosing stage 3 shows its tooltip, found by exact text anywhere in the window.
        waitUntil(() -> tooltip(report.getWindow().getDecorView(), report.getString(R.string.content_estadio3)));
        // After recreation, content_frame holds a new fragment instance, so scope is read again.
        // The chosen stage 3 must survive the recreation.
        controller.recreate();
        report = controller.get();
        scope = (BaseAlcanceFragment) current();
        // A specific patient sends this step to CaracteristicaFragment instead of
        // SugerenciasFragment.
        JsonObject info = next(scope, R.id.tv_continuar_ulcera, CaracteristicaFragment.class);
        assertEquals(3, info.get("id1").getAsInt());
        assertEquals(R.drawable.ico_ulceras_on, info.get("image").getAsInt());
    }

    /** The scope step of an incident of the given type at centre 104's unit 1041. */
    private BaseAlcanceFragment scope(int typeId, boolean specificPatient) {
        // setup drives the activity through creation to resumed, and the controller is stored for
        // later recreation.
        controller = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup();
        report = controller.get();
        CentroModel unit = new CentroModel(37.0196, -4.5589, "Urgencias", 1041, 4141, 3, "Unidad");
        unit.setParentGroup("Hospital Comarcal de Antequera");
        report.goToDescription(unit);
        waitUntil(() -> report.findViewById(R.id.sp_categoria) != null);
        Spinner types = report.findViewById(R.id.sp_categoria);
        // Types load after the spinner appears, so both the view and all 16 entries are awaited.
        waitUntil(() -> types.getCount() == 16);
        ((EditText) report.findViewById(R.id.et_descripcion)).setText("Incidente durante el turno de noche");
        // Spinner positions are zero-based, so type N sits at position N - 1.
        types.setSelection(typeId - 1);
        if (specificPatient) {
            // Answering yes to the patient question is what later routes the ulcer scope to the
            // characteristics step.
            click(report, R.id.cb_rel_paciente_si);
        }
        click(report, R.id.tv_continuar);
        // The step's title must show the unit's name, as on the description step.
        assertEquals("Urgencias", text(report, R.id.tv_titulo_historial));
        return (BaseAlcanceFragment) current();
    }

    private void select(int spinnerId, int position) {
        Spinner spinner = report.findViewById(spinnerId);
        // Options may load after the fragment shows, so the position must exist before it is
        // selected, and the selection is then awaited in turn.
        waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        waitUntil(() -> spinner.getSelectedItemPosition() == position);
    }

    private JsonObject next(BaseAlcanceFragment scope, int nextId, Class<? extends Fragment> following) {
        click(report, nextId);
        // Fails unless continue replaced the fragment in content_frame with the expected class.
        assertEquals(following, current().getClass());
        // scope is the fragment that was shown before continue. Gson turns its info object into a
        // JSON tree, so tests read fields by their serialized names.
        return new Gson().toJsonTree(scope.incidente.getInfoTipoIncidente()).getAsJsonObject();
    }

    private Fragment current() {
        return report.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static boolean tooltip(View view, String message) {
        // Depth-first: children are searched before the view itself, and only an exact text match
        // on a TextView counts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tooltip(((ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return view instanceof TextView && message.equals(((TextView) view).getText().toString());
    }
}
