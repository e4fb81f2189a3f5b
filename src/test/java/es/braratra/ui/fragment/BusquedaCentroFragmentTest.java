package es.braratra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mirerio.notifica.R;

import es.braratra.AppTest;
import es.braratra.model.CentroModel;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.activity.ReportarIncidenciaAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class BusquedaCentroFragmentTest extends AppTest {

    @Test
    public void warningMustBeConfirmedOnceBeforeTheReportScreen() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        main.findViewById(R.id.menu_fab_add).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        View ok = warning.getButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ok.isEnabled());
        ((CheckBox) warning.findViewById(R.id.cb_confirma)).setChecked(true);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("FIRST_TIME_WARNING", true));
        assertEquals(ReportarIncidenciaAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.menu_fab_add).performClick();
        assertEquals(warning, ShadowDialog.getLatestDialog());
        assertEquals(ReportarIncidenciaAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void centresAroundTheDevicesPositionAreListedAndOnePicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location seville = new Location(LocationManager.GPS_PROVIDER);
        seville.setLatitude(37.39);
        seville.setLongitude(-5.99);
        seville.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, seville);
        ReportarIncidenciaAct report = open();

        RecyclerView list = report.findViewById(R.id.rv_centros);
        waitUntil(() -> list.getAdapter() != null);
        System.out.println("DBG " + list.getAdapter().getItemCount() + " " + list.getChildCount() + " " + ((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).getProviders(true));
        row(list, "Hospital General Sur de Sevilla").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("DBG2 " + list.getAdapter().getItemCount() + " " + list.getChildCount() + " h=" + list.getHeight());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("DBG3 " + ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0)).getText());
        row(list, "Centro de Salud Triana");
        row(list, "Farmacia").performClick();
        assertDescription(report, "Farmacia", "Hospital General Sur de Sevilla");
    }

    @Test
    public void withNoPositionTheBasePositionsZoneIsListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReportarIncidenciaAct report = open();
        RecyclerView list = report.findViewById(R.id.rv_centros);
        row(list, "Hospital Comarcal de Antequera");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void nameSearchFindsACentre() {
        ReportarIncidenciaAct report = open();
        report.findViewById(R.id.btn_search_center).performClick();
        Dialog search = dialog(report, "DialogCenterFieldFilter");
        ((EditText) search.findViewById(R.id.filter_edittext)).setText("Estepa");
        row(search.findViewById(R.id.search_places), "Centro de Salud Estepa").performClick();
        assertDescription(report, "Centro de Salud Estepa", null);
    }

    @Test
    public void recentlyUsedCentreIsOfferedAgain() throws Exception {
        CentroModel used = new CentroModel(37.293, -4.878, "Centro de Salud Estepa", 105, 4105, 2, "Centro de salud");
        used.setLastUseMillis(System.currentTimeMillis());
        Thread insert = new Thread(() -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).centersDAO().insert(used));
        insert.start();
        insert.join();
        ReportarIncidenciaAct report = open();
        View history = report.findViewById(R.id.btn_history_center);
        waitUntil(() -> history.getVisibility() == View.VISIBLE);
        history.performClick();
        row(dialog(report, "DialogCenterHistoryFragment").findViewById(R.id.RecyclerView), "Centro de Salud Estepa").performClick();
        assertDescription(report, "Centro de Salud Estepa", null);
    }

    @Test
    public void centreWithUnitsOffersItsUnits() {
        ReportarIncidenciaAct report = open();
        report.findViewById(R.id.btn_search_center).performClick();
        ((EditText) dialog(report, "DialogCenterFieldFilter").findViewById(R.id.filter_edittext)).setText("Antequera");
        row(dialog(report, "DialogCenterFieldFilter").findViewById(R.id.search_places), "Hospital Comarcal de Antequera").performClick();
        row(dialog(report, "DialogCenterUnityFragment").findViewById(R.id.recyclerView), "Cirugía General").performClick();
        assertDescription(report, "Cirugía General", "Hospital Comarcal de Antequera");
    }

    private static ReportarIncidenciaAct open() {
        return Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static Dialog dialog(ReportarIncidenciaAct report, String tag) {
        Fragment search = report.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitUntil(() -> search.getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) search.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The row of a list that shows the text, once the list has laid it out. */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertDescription(ReportarIncidenciaAct report, String centre, String parent) {
        waitUntil(() -> report.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DescripcionIncidenciaFragment);
        View description = report.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        assertEquals(centre, ((TextView) description.findViewById(R.id.tv_titulo_historial)).getText().toString());
        String extra = ((TextView) description.findViewById(R.id.tv_subtitulo_historial)).getText().toString();
        assertEquals(parent != null ? parent : report.getString(R.string.unidad_no_disponible), extra);
    }
}
