/*
 * Robolectric tests for the followed-locator list on PrincipalAct, plus static helpers that
 * DetalleIncidenteFragmentTest reuses. Followed locators are seeded straight into the Room table
 * through follow(). Opening the main screen then groups them under four status headers, which
 * rows() reads back as text. Database work goes through call(), which runs it on a new thread and
 * waits, and each test starts from cleared tables.
 */
package es.braratra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.LocalizadorModel;
import es.braratra.repository.db.AppDatabase;
import es.braratra.repository.db.LocalizadorDAO;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.utils.UrlSelector;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class MisNotificacionesFragmentTest extends AppTest {

    @Before
    public void noneFollowed() throws Exception {
        // Every table is cleared, not only the locator one, so each test's seeded rows are the
        // only data.
        onDb(dao -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables());
    }

    @Test
    public void followedLocatorsAreListedUnderTheirStatusGroupsWithTheMenuTooltip() throws Exception {
        // Seeded without a status. The counts below show how the listing sorts them: two new, one
        // in study, none in improvement and one resolved.
        follow("NI000001", null);
        follow("NI000002", null);
        follow("NI000005", null);
        follow("NI000004", null);
        PrincipalAct main = openMain();

        assertEquals(List.of("Nuevas 2", "En estudio 1", "En mejora 0", "Resueltas 1"), rows(main));
        // Tapping header 0 expands it, so its two locators are laid out right after it and push
        // the other headers down.
        list(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> rows(main).contains("NI000005"));
        assertEquals(List.of("Nuevas 2", "NI000001", "NI000005", "En estudio 1"), rows(main).subList(0, 4));
        // The tooltip is searched for among all texts in the window, not just in the list.
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.main_notification_menu_tooltips)));
    }

    @Test
    public void searchFindsALocatorAndOpensItsDetail() throws Exception {
        PrincipalAct main = openMain();
        search(main, "NI000003");
        waitUntil(() -> detail(main) != null && detail(main).isResumed());
        assertEquals("NI000003", ((TextView) main.findViewById(R.id.tv_titulo_historial)).getText().toString());
    }

    @Test
    public void unknownCodeShowsLocalizadorIncorrecto() throws Exception {
        PrincipalAct main = openMain();
        // A code the service does not find leaves no detail open and shows the snackbar instead.
        search(main, "NI999999");
        waitUntil(() -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Localizador incorrecto", ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertNull(detail(main));
    }

    @Test
    public void followedLocatorTheServiceDoesNotFindOffersDeletion() throws Exception {
        // Status 1 is stored beforehand, so this locator lands under the first group even though
        // the service does not find it.
        follow("NI999999", "1");
        PrincipalAct main = openMain();
        list(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> rows(main).contains("NI999999"));
        // Tapping the unfound locator opens a dialog offering to delete it instead of the detail.
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_delete_not_found_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Confirming removes it from the table, and the first group counts zero again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows(main).get(0).equals("Nuevas 0"));
        assertTrue(call(() -> dao().getAll()).isEmpty());
    }

    @Test
    public void listingStoresFoundLocatorsWithTheirStatusAndDropsNeverFoundOnes() throws Exception {
        // Both are seeded without a status. The found one is stored with status 5 and encontrado
        // 1, and the unfound one is removed, leaving a single row.
        follow("NI000008", null);
        follow("NI999998", null);
        PrincipalAct main = openMain();
        assertEquals(List.of("Nuevas 0", "En estudio 0", "En mejora 1", "Resueltas 0"), rows(main));
        List<LocalizadorModel> kept = call(() -> dao().getAll());
        assertEquals(1, kept.size());
        assertEquals("5", kept.get(0).getIdStatus());
        assertEquals("1", kept.get(0).getEncontrado());
    }

    @Test
    public void unreachableServiceShowsTheConnectionError() throws Exception {
        // Port 0 lets the system pick a free port. Once the socket closes nothing listens there,
        // so requests to that base cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            UrlSelector.setUrlBase("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        // The connection error is reported as a toast, awaited because it arrives after setup
        // returns.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.error_conect_generic), ShadowToast.getTextOfLatestToast());
    }

    static PrincipalAct openMain() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        // Ready means the progress bar is hidden and at least the four status headers are laid
        // out.
        waitUntil(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE && rows(main).size() >= 4);
        return main;
    }

    static void search(PrincipalAct main, String code) {
        // The search button opens a dialog, taken here as the newest one. Tapping its positive
        // button submits the code.
        main.findViewById(R.id.menu_fab_search).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static DetalleIncidenteFragment detail(PrincipalAct main) {
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Null when content_frame holds no fragment or a different one, so callers can wait for
        // the detail to appear or vanish.
        return shown instanceof DetalleIncidenteFragment ? (DetalleIncidenteFragment) shown : null;
    }

    static RecyclerView list(PrincipalAct main) {
        return main.findViewById(R.id.expListView);
    }

    /** Each laid-out row as its texts joined by a space. */
    static List<String> rows(PrincipalAct main) {
        // Only children currently attached to the RecyclerView are read, so collapsed or
        // scrolled-off entries are absent.
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(main);
        // findViewById gives null when the list is not on screen, and the loop then yields an
        // empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i));
            // A row containing tv_notificacion_localizador keeps only its first text. Any other
            // row joins all its texts, so a header holding Nuevas and 2 reads Nuevas 2.
            rows.add(list.getChildAt(i).findViewById(R.id.tv_notificacion_localizador) != null ? texts.get(0) : String.join(" ", texts));
        }
        return rows;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first in child order. EditText and Button are TextViews too, so their texts count,
        // and a TextView is never searched below itself.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void follow(String id, String idStatus) throws Exception {
        LocalizadorModel loc = new LocalizadorModel();
        loc.setId(id);
        loc.setIdStatus(idStatus);
        // Only id and status are set before the write runs off the main thread.
        onDb(dao -> dao.insertOrUpdate(loc));
    }

    static LocalizadorDAO dao() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).localizadorDAO();
    }

    static void onDb(Consumer<LocalizadorDAO> work) throws Exception {
        // The consumer is wrapped as a callable returning null so it reuses call()'s thread and
        // error handling.
        call(() -> {
            work.accept(dao());
            return null;
        });
    }

    /** Room refuses the main thread. */
    static <T> T call(Callable<T> work) throws Exception {
        // One-element arrays carry the result and the failure out of the lambda, whose captured
        // variables must be effectively final.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        thread.start();
        // join blocks until the work is done and makes the thread's writes to the arrays visible
        // here.
        thread.join();
        if (failure[0] != null) {
            // The work's own exception is rethrown unchanged, so the caller sees the real cause.
            throw failure[0];
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
