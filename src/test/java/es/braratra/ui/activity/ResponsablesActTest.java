/*
 * Tests ResponsablesAct's login for responsible users against the service AppTest starts: the
 * form, credentials kept encrypted through ObscuredSharedPreferences over the settings file, the
 * automatic login they allow, logout and the contact links. Tests that need a logged-in user write
 * the credentials with logIn and then build the activity, which logs in from them. Results are
 * read from the expListView RecyclerView once MisNotificacionesUserFragment has laid out rows.
 * store adds incidents through the activity's own Api so the list runs past one page.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.fragment.LoginResponsableFragment;
import es.braratra.ui.fragment.MisNotificacionesUserFragment;
import es.braratra.ui.utils.ObscuredSharedPreferences;
import es.braratra.ui.utils.RxAsync;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ResponsablesActTest extends AppTest {

    /**
     * The raw settings file; credentials() wraps it to read values as the app decrypts them.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE);

    @Test
    public void rightUserSeesTheirIncidentsByStatusAndPageAndOpensOne() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        main.findViewById(R.id.menu_fab_responsables).performClick();
        // Built from the intent the responsables button starts, so the activity gets what the app
        // passes.
        ResponsablesAct act = Robolectric.buildActivity(ResponsablesAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Fourteen more incidents at centre 1011 make the list longer than the 15 rows the first
        // page shows.
        store(act, 14);
        ((EditText) act.findViewById(R.id.et_seguimiento_responsable_user)).setText("resp.sevilla");
        ((EditText) act.findViewById(R.id.et_seguimiento_responsable_pass)).setText("Sevilla.2024");
        act.findViewById(R.id.tv_init_session).performClick();
        RecyclerView list = list(act);
        // The password reads back through the decrypting wrapper, while the raw file's contents
        // don't hold it as plain text.
        assertEquals("Sevilla.2024", credentials().getString("KEY_LOGIN_PASS", null));
        assertFalse(prefs.getAll().toString().contains("Sevilla.2024"));
        assertEquals(15, list.getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, so the count grows past 15.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() > 15);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After paging, NI000001 is the last row of the full list.
        waitUntil(() -> "NI000001".equals(row(list, list.getChildCount() - 1)));

        ((Spinner) act.findViewById(R.id.responsable_spinner_category)).setSelection(1);
        // Spinner position 1 filters to one status, leaving NI000002 alone.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "NI000002".equals(row(list, 0)));
        list.getChildAt(0).performClick();
        waitUntil(() -> shown(act) instanceof DetalleIncidenteFragment);
        // Tapping the row opens the detail fragment, titled with that locator.
        assertEquals("NI000002", ((TextView) shown(act).getView().findViewById(R.id.tv_titulo_historial)).getText().toString());
    }

    @Test
    public void storedCredentialsLogInAgainOnTheNextVisit() {
        logIn("resp.sevilla", "Sevilla.2024");
        // No form is filled here: the stored credentials log in at creation, and content_frame
        // holds a single child.
        ResponsablesAct act = Robolectric.buildActivity(ResponsablesAct.class).setup().get();
        assertTrue(list(act).getAdapter().getItemCount() > 0);
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.content_frame)).getChildCount());
    }

    @Test
    public void recreationDuringTheAutomaticLoginLogsInAgain() {
        logIn("resp.sevilla", "Sevilla.2024");
        // Main-thread results are held, so the first login has not finished when recreate runs;
        // triggering them in the loop lets the recreated activity complete its own login.
        TestScheduler held = holdMainThreadResults();
        ActivityController<ResponsablesAct> controller = Robolectric.buildActivity(ResponsablesAct.class).setup();
        controller.recreate();
        waitUntil(() -> {
            held.triggerActions();
            RecyclerView list = controller.get().findViewById(R.id.expListView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void wrongPasswordShowsTheErrorAndTheLoginAgain() {
        ResponsablesAct form = Robolectric.buildActivity(ResponsablesAct.class).setup().get();
        ((EditText) form.findViewById(R.id.et_seguimiento_responsable_user)).setText("resp.sevilla");
        ((EditText) form.findViewById(R.id.et_seguimiento_responsable_pass)).setText("Sevilla.2023");
        form.findViewById(R.id.tv_init_session).performClick();
        // The error Snackbar marks the end of the failed login: the form stays and no password is
        // stored.
        waitUntil(() -> form.findViewById(R.id.snackbar_text) != null);
        assertTrue(shown(form) instanceof LoginResponsableFragment);
        assertFalse(credentials().contains("KEY_LOGIN_PASS"));

        // Stored wrong credentials make the automatic login fail, show log_in_error and erase both
        // stored values.
        logIn("resp.sevilla", "Sevilla.2023");
        ResponsablesAct act = Robolectric.buildActivity(ResponsablesAct.class).setup().get();
        waitUntil(() -> act.findViewById(R.id.snackbar_text) != null && shown(act) instanceof LoginResponsableFragment);
        assertEquals(act.getString(R.string.log_in_error), ((TextView) act.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(credentials().contains("KEY_LOGIN_USER") || credentials().contains("KEY_LOGIN_PASS"));
    }

    @Test
    public void loggingOutClearsTheCredentialsAndShowsOnlyTheLogin() {
        logIn("resp.sevilla", "Sevilla.2024");
        ResponsablesAct act = Robolectric.buildActivity(ResponsablesAct.class).setup().get();
        list(act);
        Menu menu = ((Toolbar) act.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.m_close_sesion).isVisible());
        // Logging out hides the close-session item, removes both credentials and leaves exactly
        // one fragment, the login form.
        shadowOf(act).clickMenuItem(R.id.m_close_sesion);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.findItem(R.id.m_close_sesion).isVisible());
        assertFalse(credentials().contains("KEY_LOGIN_USER") || credentials().contains("KEY_LOGIN_PASS"));
        assertTrue(shown(act) instanceof LoginResponsableFragment);
        assertEquals(1, act.getSupportFragmentManager().getFragments().size());
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.content_frame)).getChildCount());
    }

    @Test
    public void phoneMailAndSignUpLinksStartTheirIntents() {
        ResponsablesAct act = Robolectric.buildActivity(ResponsablesAct.class).setup().get();
        // The dial and mail URIs are built from the access_aviso_4 and access_aviso_2 strings.
        Intent phone = click(act, R.id.tv_contact_tlf);
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals("tel:" + act.getString(R.string.access_aviso_4), phone.getDataString());
        Intent mail = click(act, R.id.tv_contact_email);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + act.getString(R.string.access_aviso_2), mail.getDataString());
        Intent signUp = click(act, R.id.tv_solicitud_resp);
        assertEquals(Intent.ACTION_VIEW, signUp.getAction());
        assertTrue(signUp.getDataString().startsWith("https://"));
    }

    /** The stored credentials, as the app keeps them: encrypted. */
    private SharedPreferences credentials() {
        return new ObscuredSharedPreferences(RuntimeEnvironment.getApplication(), prefs);
    }

    private void logIn(String user, String password) {
        // commit writes synchronously, so the activity built next reads the credentials at
        // creation.
        credentials().edit().putString("KEY_LOGIN_USER", user).putString("KEY_LOGIN_PASS", password).commit();
    }

    private static Intent click(ResponsablesAct act, int id) {
        act.findViewById(id).performClick();
        // Idling lets ButterKnife's posted re-enable run, so a later click in the same test is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(act).getNextStartedActivity();
    }

    private static Fragment shown(ResponsablesAct act) {
        return act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The user's list once its first rows are laid out. */
    private static RecyclerView list(ResponsablesAct act) {
        waitUntil(() -> {
            // Advancing 20 ms of main-looper time at each poll lets delayed layout and loading
            // steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = act.findViewById(R.id.expListView);
            return shown(act) instanceof MisNotificacionesUserFragment && list != null && list.getChildCount() > 0;
        });
        return act.findViewById(R.id.expListView);
    }

    private static String row(RecyclerView list, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Returns null for an index outside the laid-out children, so callers inside waitUntil
        // keep polling instead of throwing.
        return index < 0 || index >= list.getChildCount() ? null
                : ((TextView) list.getChildAt(index).findViewById(R.id.tv_notificacion_localizador)).getText().toString();
    }

    /** Stores incidents at a centre of resp.sevilla through the app's own Api, as a report's last step does. */
    private static void store(ResponsablesAct act, int count) {
        IncidenteModel incident = new IncidenteModel();
        CentroModel centre = new CentroModel();
        centre.setId(1011);
        incident.setIdCentro(centre);
        // The type carries only its id, 9, parsed from JSON.
        incident.setTipodeIncidente(new Gson().fromJson("{\"id\":9}", TypeModel.class));
        incident.setDescrip("Alarma de la bomba sin sonido");
        List<Object> stored = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // RxAsync hands each result to the main thread, and waitUntil's idling lets it reach
            // the list.
            RxAsync.getAsync(act.api.uploadIncident(incident)).subscribe(stored::add);
        }
        // Returns only once every upload has reported back.
        waitUntil(() -> stored.size() == count);
    }
}
