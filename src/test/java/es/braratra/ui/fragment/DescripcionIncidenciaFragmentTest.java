/*
 * Robolectric tests for the description step of incident reporting. Each test opens
 * ReportarIncidenciaAct, sends it to the description of a centre, fills in the text and type, and
 * taps continue or other controls. It then reads the views, the snackbar, the started activities
 * and the fragment in content_frame. Most tests go through describe(), which leaves the report
 * field holding the activity under test, so next() and current() act on whatever the last
 * describe() or explicit build set up.
 */
package es.braratra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.fragment.alcance.AlcanceGenericComboFragment;
import es.braratra.ui.utils.Constantes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class DescripcionIncidenciaFragmentTest extends AppTest {

    /**
     * Replaced on every describe() or explicit build, so next() and current() may only run after
     * one of them.
     */
    private ReportarIncidenciaAct report;

    @Test
    public void describedIncidentWithPatientRiskAndPhotoGoesToItsScope() throws Exception {
        describe("Paciente sin pulsera identificativa", 1);
        // Answering yes to the patient-related question reveals the affects container, and yes
        // there reveals the damage-grade row, so each check below depends on the tap before it.
        click(report, R.id.cb_rel_paciente_si);
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_afecta_container).getVisibility());
        click(report, R.id.cb_afe_paciente_si);
        assertEquals(View.VISIBLE, report.findViewById(R.id.rl_grado_danio).getVisibility());
        ((SeekBar) report.findViewById(R.id.seekbar_damage)).setProgress(2);
        assertEquals(report.getString(R.string.grado_danio_2), text(report, R.id.tv_dmg_description));
        ((SeekBar) report.findViewById(R.id.seekbar_gravedad)).setProgress(3);
        ((SeekBar) report.findViewById(R.id.seekbar_probabilidad)).setProgress(1);
        // The expected risk icon is looked up by severity, then probability: severity progress 3
        // and probability progress 1 give row 3, column 1 of GRADO_RIESGO, and the same resource
        // must appear again on the next step's summary.
        int risk = Constantes.GRADO_RIESGO[3][1];
        assertEquals(risk, shadowOf(((ImageView) report.findViewById(R.id.iv_ico_riesgo)).getDrawable()).getCreatedFromResId());

        RecyclerView grid = report.findViewById(R.id.iv_imagen);
        // Granted before the tap so that the tap leads straight to the image chooser, which must
        // be the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Four bytes written to a .jpg in the app's files dir give the picker result a real file
        // to point at.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Replying to the chooser's own intent with the file's Uri is how the fragment receives
        // the picked image.
        shadowOf(report).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The photo is not added at once, so the test waits. Two adapter items while the counter
        // reads one image means one grid item is not a photo.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(report.getString(R.string.img_count, 1), text(report, R.id.file_count));
        assertEquals(View.VISIBLE, report.findViewById(R.id.clear_imagen).getVisibility());

        // With description, type and risk filled in, continue moves on to the scope step, whose
        // summary repeats the choices made here.
        next();
        assertTrue(current() instanceof AlcanceGenericComboFragment);
        View summary = report.findViewById(R.id.resumen_dos);
        assertEquals("Proceso asistencial", ((TextView) summary.findViewById(R.id.tv_titulo_historial)).getText().toString());
        assertEquals(report.getString(R.string.evento_adverso), ((TextView) summary.findViewById(R.id.tv_subtitulo_historial)).getText().toString());
        assertEquals(risk, shadowOf(((ImageView) summary.findViewById(R.id.iv_img_historial)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void descriptionOfThreeCharactersOrFewerIsRefused() {
        // An empty text gets the empty-description error and three characters get the separate
        // short-description error. In both cases the step stays in place.
        describe("", 1);
        next();
        assertEquals(report.getString(R.string.new_notification_error_empty_description), text(report, R.id.snackbar_text));
        ((EditText) report.findViewById(R.id.et_descripcion)).setText("abc");
        next();
        assertEquals(report.getString(R.string.new_notification_error_short_description), text(report, R.id.snackbar_text));
        assertTrue(current() instanceof DescripcionIncidenciaFragment);
    }

    @Test
    public void typeWithoutScopeShowsTheCategoryError() {
        // Type 14 is expected to have no scope, so continue is refused with the category error
        // even though the description is long enough.
        describe("Otro incidente sin categoría", 14);
        next();
        assertEquals(report.getString(R.string.new_notification_error_category_empty), text(report, R.id.snackbar_text));
        assertTrue(current() instanceof DescripcionIncidenciaFragment);
    }

    @Test
    public void nextBeforeTheTypesArriveAsksForAType() {
        // Built without describe(). Results bound for the main thread are held from before the
        // centre is set and never released, so the type list is not filled when continue is
        // tapped.
        report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
        holdMainThreadResults();
        report.goToDescription(new CentroModel(37.293, -4.878, "Centro de Salud Estepa", 105, 4105, 2, "Centro de salud"));
        // Only the spinner's presence is awaited, not its 16 types as in describe().
        waitUntil(() -> report.findViewById(R.id.sp_categoria) != null);
        ((EditText) report.findViewById(R.id.et_descripcion)).setText("Paciente sin pulsera identificativa");
        next();
        assertEquals(report.getString(R.string.new_notification_error_category_empty), text(report, R.id.snackbar_text));
        assertTrue(current() instanceof DescripcionIncidenciaFragment);
    }

    @Test
    public void dictationFillsTheTextAndACancelledOrEmptyOneKeepsIt() {
        describe("", 1);
        click(report, R.id.iv_voice);
        ShadowActivity.IntentForResult speech = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // Two candidate transcriptions are returned, and only the first ends up in the
        // description.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Caída en el pasillo", "Caída en el pasilla")));
        shadowOf(report).receiveResult(speech.intent, Activity.RESULT_OK, result);
        assertEquals("Caída en el pasillo", text(report, R.id.et_descripcion));
        click(report, R.id.iv_voice);
        // A cancelled result must leave the earlier dictation as it is.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Caída en el pasillo", text(report, R.id.et_descripcion));
        click(report, R.id.iv_voice);
        // An OK result without the results extra must also leave the text unchanged.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Caída en el pasillo", text(report, R.id.et_descripcion));
    }

    /** The description step of centre 104's unit 1041, as the centre search hands it on. */
    private void describe(String text, int typeId) {
        // Each call builds a fresh activity, so tests share no screen state.
        report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
        // The unit's name must show as the step's title, as checked once the types load.
        CentroModel unit = new CentroModel(37.0196, -4.5589, "Urgencias", 1041, 4141, 3, "Unidad");
        unit.setParentGroup("Hospital Comarcal de Antequera");
        // Activities started while building are dropped, so the started lists the tests read come
        // from the step itself.
        shadowOf(report).clearNextStartedActivities();
        report.goToDescription(unit);
        // The description fragment appears first and its types load later, so the wait has two
        // stages: the spinner view, then all 16 entries.
        waitUntil(() -> report.findViewById(R.id.sp_categoria) != null);
        Spinner types = report.findViewById(R.id.sp_categoria);
        waitUntil(() -> types.getCount() == 16);
        assertEquals("Urgencias", text(report, R.id.tv_titulo_historial));
        ((EditText) report.findViewById(R.id.et_descripcion)).setText(text);
        // Spinner positions are zero-based, so type 1 is position 0 and type 14 is position 13.
        types.setSelection(typeId - 1);
        waitUntil(() -> true);
    }

    private void next() {
        // The validation errors checked above are raised by this tap.
        click(report, R.id.tv_continuar);
    }

    private Fragment current() {
        // Null when nothing is attached to content_frame. Tests compare its class to tell which
        // step is showing.
        return report.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

}
