/*
 * Robolectric tests for the medication step of incident reporting. Each test builds
 * ReportarIncidenciaAct, picks a health centre, writes a description and a category, and continues
 * to AlcanceMedicacionFragment. The medicine is then filled by typing a national code, by scanning
 * a barcode, or through the chained pickers. goOn continues to SugerenciasFragment and checks the
 * ids the incident keeps. The helpers share the controller field and read views through
 * controller.get(), so they follow the new activity after a recreation. click idles the main
 * looper itself, and the other waits go through AppTest's waitUntil.
 */
package es.braratra.ui.fragment.alcance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.dialog.DialogMedicineFieldFilter;
import es.braratra.ui.fragment.SugerenciasFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class AlcanceMedicacionFragmentTest extends AppTest {

    /**
     * The ASCII group separator character, which ends the variable-length lot field inside the GS1
     * DataMatrix string built below.
     */
    private static final String GS = "\u001D";

    /**
     * Set anew by describeMedication in each test.
     */
    private ActivityController<ReportarIncidenciaAct> controller;

    @Test
    public void typedNationalCodeFillsTheMedicineAndGoesOn() {
        medicationScreen();
        // 999999 must be refused with the invalid-code snackbar and leave the substance empty,
        // before 651234 is tried.
        search("999999");
        waitUntil(() -> view(R.id.snackbar_text) != null);
        assertEquals(controller.get().getString(R.string.codigo_nacional_invalido), text(R.id.snackbar_text));
        assertEquals("", text(R.id.et_principio_activo));

        search("651234");
        waitUntil(() -> "Paracetamol".equals(text(R.id.et_principio_activo)));
        // The four fields are joined in the order route, dose, form, trade name.
        assertEquals("Oral 1 g Comprimido Paracetamol 1 g comprimidos", text(R.id.et_via) + " " + text(R.id.et_dosis)
                + " " + text(R.id.et_forma) + " " + text(R.id.et_nombre_comercial));
        // After a lookup the form field is already enabled, whereas the picker path keeps it
        // locked until a dose is picked.
        assertTrue(view(R.id.ipet_forma).isEnabled());
        goOn(1, 1);
    }

    @Test
    public void scannedEan13AndGs1DataMatrixCodesLookUpTheirNationalCode() {
        medicationScreen();
        click(R.id.iv_barcode_button);
        ReportarIncidenciaAct report = controller.get();
        // Answers the camera request with a denial, reusing the request code the shadow recorded,
        // and expects the permission-error snackbar.
        report.onRequestPermissionsResult(shadowOf(report).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        waitUntil(() -> view(R.id.snackbar_text) != null);
        assertEquals(report.getString(R.string.generic_error_permission_txt), text(R.id.snackbar_text));

        // Grants the camera at application level, so the barcode button in scan() goes on to the
        // instructions dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan("8470006512340", "EAN_13");
        waitUntil(() -> "Paracetamol 1 g comprimidos".equals(text(R.id.et_nombre_comercial)));
        assertEquals("651234", text(R.id.et_codigo_nacional));

        // Fields in order: 01 with the GTIN, 17 with 281100, 10 with lot L42 closed by GS, then 21
        // with serial S9. The assertion below shows them appended as "EXP: 11.2028, Lot: L42, SN:
        // S9".
        scan(GS + "0108470006512340" + "17281100" + "10L42" + GS + "21S9", "DATA_MATRIX");
        // The earlier scan already left "Paracetamol 1 g comprimidos", so the wait is for the
        // closing bracket that only the appended GS1 data brings.
        waitUntil(() -> text(R.id.et_nombre_comercial).endsWith("]"));
        assertEquals("Paracetamol 1 g comprimidos [EXP: 11.2028, Lot: L42, SN: S9]", text(R.id.et_nombre_comercial));
        assertEquals("Comprimido", text(R.id.et_forma));
    }

    @Test
    public void substanceRouteDoseAndFormPickersUnlockInTurnAndSurviveRecreation() {
        medicationScreen();
        pick(R.id.et_principio_activo, "parac", "Paracetamol");
        assertTrue(view(R.id.ipet_via).isEnabled());
        assertFalse(view(R.id.ipet_dosis).isEnabled());
        // The route filter is empty, so "Oral" has to be among the rows shown unfiltered.
        pick(R.id.et_via, "", "Oral");
        assertTrue(view(R.id.ipet_dosis).isEnabled());
        assertFalse(view(R.id.ipet_forma).isEnabled());

        // After recreate, controller.get() is the new activity, so the helpers read the recreated
        // views. The wait below lets the process list refill first.
        controller.recreate();
        waitUntil(() -> ((Spinner) view(R.id.sp_parte_proceso)).getCount() > 0);
        assertEquals("Oral", text(R.id.et_via));
        assertTrue(view(R.id.ipet_dosis).isEnabled());
        assertFalse(view(R.id.ipet_forma).isEnabled());
        pick(R.id.et_dosis, "", "1 g");
        pick(R.id.et_forma, "", "Granulado");
        assertEquals("Paracetamol Oral 1 g Granulado", text(R.id.et_principio_activo) + " " + text(R.id.et_via)
                + " " + text(R.id.et_dosis) + " " + text(R.id.et_forma));
        // Oral gives route id 1 here as in the typed-code test, and Granulado gives form id 3
        // where Comprimido gave 1.
        goOn(1, 3);
    }

    @Test
    public void continuingBeforeTheProcessAndProblemListsArriveGoesOnWithoutThem() {
        describeMedication();
        holdMainThreadResults();
        click(R.id.tv_continuar);
        AlcanceMedicacionFragment medication = (AlcanceMedicacionFragment) current();
        // The process spinner is still empty, which shows the lists had not arrived when the step
        // was left.
        assertEquals(0, ((Spinner) view(R.id.sp_parte_proceso)).getCount());
        click(R.id.tv_continuar_medicacion);
        assertTrue(current() instanceof SugerenciasFragment);
        // With no process or problem chosen, the incident's info carries no "id3" key.
        assertFalse(new Gson().toJsonTree(medication.incidente.getInfoTipoIncidente()).getAsJsonObject().has("id3"));
    }

    /** A medication incident at Estepa described and sent on by the description's Next. */
    private void medicationScreen() {
        describeMedication();
        click(R.id.tv_continuar);
        // Both the process and problem spinners must be filled before a test goes on, so later
        // selections and continuations see loaded lists.
        waitUntil(() -> current() instanceof AlcanceMedicacionFragment
                && ((Spinner) view(R.id.sp_parte_proceso)).getCount() > 0 && ((Spinner) view(R.id.sp_parte_problema)).getCount() > 0);
    }

    private void describeMedication() {
        controller = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup();
        controller.get().goToDescription(new CentroModel(37.293, -4.878, "Centro de Salud Estepa", 105, 4105, 2, "Centro de salud"));
        // The category spinner is filled with 16 entries once the description screen is ready.
        waitUntil(() -> view(R.id.sp_categoria) != null && ((Spinner) view(R.id.sp_categoria)).getCount() == 16);
        ((EditText) view(R.id.et_descripcion)).setText("Paracetamol administrado dos veces");
        ((Spinner) view(R.id.sp_categoria)).setSelection(4);
        // The category at position 4 must lead to AlcanceMedicacionFragment, since
        // medicationScreen waits for that fragment after continuing.
        waitUntil(() -> true);
    }

    private void search(String code) {
        EditText field = (EditText) view(R.id.et_codigo_nacional);
        field.setText(code);
        // The search action on the keyboard is what starts the lookup; setting the text alone is
        // not enough.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Closes the instructions, answers the scan as ZXing's capture screen does and closes its summary. */
    private void scan(String contents, String format) {
        click(R.id.iv_barcode_button);
        // The neutral button closes the scan instructions, after which the activity is expected to
        // have started CaptureActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> true);
        ReportarIncidenciaAct report = controller.get();
        Intent capture = shadowOf(report).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", format));
        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        // The summary must show national code 651234, so this helper only suits codes that carry
        // it.
        assertTrue(shadowOf(summary).getMessage().toString().contains("Código Nacional: 651234"));
        summary.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> true);
    }

    /** Opens the field's picker, filters it and taps the row with that text. */
    private void pick(int field, String filter, String row) {
        click(field);
        // Takes the first child fragment, which relies on the picker dialog being the only child
        // of the current step.
        DialogMedicineFieldFilter picker = (DialogMedicineFieldFilter) current().getChildFragmentManager().getFragments().get(0);
        ((EditText) picker.getView().findViewById(R.id.filter_edittext)).setText(filter);
        RecyclerView rows = picker.getView().findViewById(R.id.search_places);
        waitUntil(() -> rowWithText(rows, row) != null);
        rowWithText(rows, row).performClick();
        waitUntil(() -> row.equals(text(field)));
    }

    /**
     * Scans only the RecyclerView's attached children, comparing each row's tv_item text. It
     * returns null when no visible row matches.
     */
    private static View rowWithText(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_item)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Goes on and checks the route's and form's ids that the incident keeps. */
    private void goOn(int routeId, int formId) {
        // The fragment is kept before continuing, because current() returns SugerenciasFragment
        // afterwards while the incident is still read from this one.
        AlcanceMedicacionFragment medication = (AlcanceMedicacionFragment) current();
        click(R.id.tv_continuar_medicacion);
        assertTrue(current() instanceof SugerenciasFragment);
        View scope = view(R.id.resumen_cuatro);
        assertEquals("Paracetamol", ((TextView) scope.findViewById(R.id.tv_subtitulo_historial)).getText().toString());
        // Serializes the incident's info with Gson so the ids can be read by key: id1 holds the
        // route and id2 the form.
        JsonObject info = new Gson().toJsonTree(medication.incidente.getInfoTipoIncidente()).getAsJsonObject();
        assertEquals(routeId, info.get("id1").getAsInt());
        assertEquals(formId, info.get("id2").getAsInt());
    }

    private void click(int id) {
        view(id).performClick();
        // Runs the work the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        // content_frame hosts whichever step fragment is showing.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
