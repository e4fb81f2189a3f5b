/*
 * Robolectric tests for the last reporting step, the suggestions screen, driven through
 * ReportarIncidenciaAct from the centre choice to finishing. toSuggestions() builds the activity,
 * describes a device incident, attaches a gallery photo and passes the scope step. Each test then
 * taps finalizar and checks what the service field recorded, what the app database holds and
 * whether the screen moved on. Database reads go through db(), which runs Room work on another
 * thread.
 */
package es.braratra.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.model.IncidenteModel;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.activity.ResumenIncidenciaAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class SugerenciasFragmentTest extends AppTest {

    /**
     * Written as the picked photo and compared byte for byte with what the service received.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    private ReportarIncidenciaAct report;

    @Test
    public void finalizarSendsThePhotoAndTheIncidentKeepsItsLocatorAndCentreAndOpensTheSummary() throws Exception {
        toSuggestions(new CentroModel(37.293, -4.878, "Centro de Salud Estepa", 105, 4105, 2, "Centro de salud"));
        ((EditText) report.findViewById(R.id.et_sugerencia)).setText("Revisar las baterías cada turno");
        // Cleared first so the next started activity read below is the voice request.
        shadowOf(report).clearNextStartedActivities();
        click(report, R.id.iv_voice);
        // An OK result with no transcription must keep the typed suggestion.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Revisar las baterías cada turno", text(report, R.id.et_sugerencia));
        click(report, R.id.tv_finalizar);
        // Finishing marks that the upload was accepted and the summary was started.
        waitUntil(report::isFinishing);

        Intent summary = shadowOf(report).getNextStartedActivity();
        assertEquals(ResumenIncidenciaAct.class.getName(), summary.getComponent().getClassName());
        String locator = summary.getStringExtra(IncidenteModel.INCIDENTE_CODE);
        // The last recorded incident is taken as the one this tap sent, and its locator must match
        // the one handed to the summary.
        List<JsonObject> incidents = service.incidents();
        JsonObject sent = incidents.get(incidents.size() - 1);
        assertEquals(locator, sent.get("localizador").getAsString());
        assertEquals("Revisar las baterías cada turno", sent.get("mejorasSugeridasNotificador").getAsString());
        // ficheros names each uploaded file, and the first name must map to exactly the bytes of
        // PHOTO.
        assertArrayEquals(PHOTO, service.files().get(sent.getAsJsonArray("ficheros").get(0).getAsString()));
        assertEquals(locator, db(() -> database().localizadorDAO().getLocalizadorById(locator).getId()));
        // The centre reaches the recent list after finishing, so the test waits for it before
        // reading its id.
        waitUntil(() -> db(() -> database().centersDAO().getLastUsed(0L).size()) == 1);
        assertEquals(105, (int) db(() -> database().centersDAO().getLastUsed(0L).get(0).getId()));
    }

    @Test
    public void refusedUploadKeepsTheScreenWithTheServiceMessageAndDropsTheCentreFromHistory() throws Exception {
        CentroModel closed = new CentroModel(37.293, -4.878, "Consultorio cerrado", 999, 4999, 2, "Centro de salud");
        // Seeded into the recent list with use time now, then read back so the step works on the
        // stored copy.
        closed.setLastUseMillis(System.currentTimeMillis());
        db(() -> {
            database().centersDAO().insert(closed);
            return null;
        });
        toSuggestions(db(() -> database().centersDAO().getLastUsed(0L).get(0)));
        // Counting before the tap shows whether the service stored anything new.
        int sent = service.incidents().size();
        click(report, R.id.tv_finalizar);
        waitUntil(() -> report.findViewById(R.id.snackbar_text) != null);

        // The service's refusal text appears in a snackbar, and the screen neither finishes nor
        // leaves a dialog showing.
        assertEquals("Centro no válido", ((TextView) report.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(report.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        assertEquals(sent, service.incidents().size());
        // The refused centre is then removed from the recent list.
        waitUntil(() -> db(() -> database().centersDAO().getLastUsed(0L).isEmpty()));
    }

    /** A device incident with a photo from the gallery, described and scoped on the way to the last step. */
    private void toSuggestions(CentroModel centre) throws Exception {
        // Built afresh on each call, and the report field then points at this activity.
        report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
        report.goToDescription(centre);
        // Types are ready only when the spinner holds all 16 entries. Position 8 then selects type
        // 9, whose scope step continues through tv_continuar_generic_text.
        waitUntil(() -> report.findViewById(R.id.sp_categoria) != null
                && ((Spinner) report.findViewById(R.id.sp_categoria)).getCount() == 16);
        ((EditText) report.findViewById(R.id.et_descripcion)).setText("Bomba de perfusión sin batería");
        ((Spinner) report.findViewById(R.id.sp_categoria)).setSelection(8);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = report.findViewById(R.id.iv_imagen);
        grid.getChildAt(0).performClick();
        // With both permissions granted, tapping the first grid cell starts the chooser, read here
        // from the plain started list.
        Intent chooser = shadowOf(report).getNextStartedActivity();
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bomba.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(PHOTO);
        }
        // Answering the chooser with the file's Uri adds the photo, and two adapter items confirm
        // it.
        shadowOf(report).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // Continue leaves the description and the free-text continue leaves the scope step. The
        // wait ends once finalizar is on screen.
        click(report, R.id.tv_continuar);
        click(report, R.id.tv_continuar_generic_text);
        waitUntil(() -> report.findViewById(R.id.tv_finalizar) != null);
    }

    private static AppDatabase database() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Room refuses the main thread. */
    private static <T> T db(Callable<T> work) {
        // The callable runs on a new thread and get blocks until it is done. Any failure becomes
        // an AssertionError, so lambdas passed to waitUntil need no throws clause.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
