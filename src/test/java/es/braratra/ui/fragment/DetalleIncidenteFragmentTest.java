/*
 * Robolectric tests for the incident detail screen, reached by searching a locator from
 * PrincipalAct. They cover following and unfollowing a locator, its risk image, and downloading
 * its PDF into the public Downloads folder and opening it through FileProvider. The list, search
 * and database helpers come from MisNotificacionesFragmentTest, whose database access runs off the
 * main thread. Each test starts from an empty database and an emptied FileProvider root cache, and
 * the PDF checks depend on the setup having pointed the public folders at external storage.
 */
package es.braratra.ui.fragment;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.call;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.dao;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.detail;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.list;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.onDb;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.openMain;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.rows;
import static es.braratra.ui.fragment.MisNotificacionesFragmentTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.utils.Constantes;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

public class DetalleIncidenteFragmentTest extends AppTest {

    /**
     * Robolectric's application for the current test, used for strings, permissions and the
     * FileProvider authority.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noneFollowed() throws Exception {
        // Clearing every table means each test starts with no followed locator, which the group
        // counts below rely on.
        onDb(dao -> AppDatabase.getAppDatabase(app).clearAllTables());
        // As on a device, the public folders are in external storage, and Downloads exists.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Created here so the download has its target folder in this test's storage.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // FileProvider keeps its roots in a static cache, while each test has storage of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it must be made accessible first. Clearing the map makes
        // FileProvider build its roots again against the current storage.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void detailFollowsTheLocatorAndUnfollowsIt() throws Exception {
        // NI000002 opens as not followed, so the follow button must appear, and the delete button
        // is checked only later.
        PrincipalAct main = openDetail("NI000002");
        View follow = main.findViewById(R.id.btn_action_add);
        waitUntil(() -> follow.getVisibility() == View.VISIBLE);
        TextView status = main.findViewById(R.id.resumen_uno).findViewById(R.id.tv_subtitulo_historial_extra);
        assertEquals(app.getString(R.string.status_estudio), status.getText().toString());
        TextView patient = main.findViewById(R.id.resumen_tres).findViewById(R.id.tv_subtitulo_historial);
        assertEquals("Desconocido Mujer", patient.getText().toString());
        // Following closes the detail and returns to the list, where the En estudio group now
        // counts one and the stored copy carries status 4.
        follow.performClick();
        waitUntil(() -> detail(main) == null && rows(main).contains("En estudio 1"));
        assertEquals("4", call(() -> dao().getLocalizadorById("NI000002")).getIdStatus());

        // Position 1 is the En estudio header. Once it is expanded, NI000002 sits at position 2,
        // and opening it again shows delete instead of follow.
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> rows(main).contains("NI000002"));
        list(main).findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil(() -> detail(main) != null && main.findViewById(R.id.btn_action_delete).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.btn_action_add).getVisibility());
        // Deleting also closes the detail, brings the group back to zero and removes the row from
        // the database.
        main.findViewById(R.id.btn_action_delete).performClick();
        waitUntil(() -> detail(main) == null && rows(main).contains("En estudio 0"));
        assertNull(call(() -> dao().getLocalizadorById("NI000002")));
    }

    @Test
    public void riskWithAnUnknownSeverityShowsTheFirstRowsImage() {
        PrincipalAct main = openDetail("NI000008");
        ImageView risk = main.findViewById(R.id.resumen_uno).findViewById(R.id.iv_img_historial);
        // NI000008 is expected to carry a severity with no known row, and the image must then come
        // from row 0, column 4.
        assertEquals(Constantes.GRADO_RIESGO[0][4].intValue(), shadowOf(risk.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingTheDetailDuringTheDownloadOpensNothing() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        PrincipalAct main = openDetail("NI000001");
        // From here on, results delivered to the main thread are held until triggerActions, so the
        // download can finish on its own thread while its result waits.
        TestScheduler held = holdMainThreadResults();
        main.findViewById(R.id.btn_action_download).performClick();
        // Back is pressed before any result arrives, so the detail is already gone when the held
        // result is delivered.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NI000001.pdf");
        // The file appearing shows that the download ran even though the screen was left.
        waitUntil(pdf::exists);
        Thread.sleep(200);
        // Releasing the held results and idling the main looper delivers the download's
        // completion. The screen must stay on the list and start no viewer.
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(detail(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void detailDownloadsThePdfAndOpensIt() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        PrincipalAct main = openDetail("NI000001");
        // With permission granted up front, the tap downloads at once with no request screen in
        // between.
        main.findViewById(R.id.btn_action_download).performClick();
        assertPdfOpened(main, "NI000001");
    }

    @Test
    public void pdfWaitsForTheAskedStoragePermission() throws Exception {
        PrincipalAct main = openDetail("NI000003");
        main.findViewById(R.id.btn_action_download).performClick();
        // Denying the request must start nothing. A second tap asks again, and granting it lets
        // the same download run through to the viewer.
        answerPermission(main, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btn_action_download).performClick();
        answerPermission(main, PackageManager.PERMISSION_GRANTED);
        assertPdfOpened(main, "NI000003");
    }

    private static PrincipalAct openDetail(String locator) {
        PrincipalAct main = openMain();
        search(main, locator);
        // Waiting for isResumed, not just for presence, means the taps in the tests reach a
        // running fragment.
        waitUntil(() -> detail(main) != null && detail(main).isResumed());
        return main;
    }

    /** Answers the system's permission screen as a person would. */
    private static void answerPermission(PrincipalAct main, int answer) {
        // The permission request shows up as a started activity whose extras list the requested
        // permissions, and WRITE_EXTERNAL_STORAGE must come first.
        Intent ask = shadowOf(main).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(WRITE_EXTERNAL_STORAGE, names[0]);
        // The reply echoes the names with one result per name. Idling the main looper lets the
        // fragment react before the caller checks anything.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {answer}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPdfOpened(PrincipalAct main, String locator) throws Exception {
        // The viewer starts only after the download, so its intent is awaited with peek and then
        // consumed with get.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), locator + ".pdf");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data must be the Uri that FileProvider gives for the file under the package's
        // .fileprovider authority.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", pdf), view.getData());
        // Only the first four bytes are read, as ASCII, to tell that a PDF was saved.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").substring(0, 4));
    }
}
