/*
 * Tests the centre-search step of the report screen. In that step a centre, or one of its units,
 * is picked through a nearby list, a name search, recent history or a unit dialog. Every
 * successful pick is checked by assertDescription, which waits until the description fragment
 * replaces the search fragment in content_frame. at() fakes a GPS fix before the screen opens.
 * seedHistory() writes recently used centres before the screen reads them. row() and dialog() poll
 * until asynchronous lists and child dialog fragments appear, so the assertions do not depend on
 * timing.
 */
package es.braratra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.BottomSheetBehavior;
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
import es.braratra.ui.utils.Constantes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class BusquedaCentroFragmentTest extends AppTest {

    @Test
    public void warningMustBeConfirmedOnceBeforeTheReportScreen() {
        PrincipalAct main = Robolectric.buildActivity(PrincipalAct.class).setup().get();
        main.findViewById(R.id.menu_fab_add).performClick();
        // The warning is the newest dialog. Its OK button is disabled until the confirmation box
        // is ticked.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        View ok = warning.getButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ok.isEnabled());
        CheckBox confirmed = warning.findViewById(R.id.cb_confirma);
        confirmed.setChecked(true);
        // Ticking and then unticking the box must disable OK again, so enabling follows the box's
        // current state and not just its first tick.
        confirmed.setChecked(false);
        assertFalse(ok.isEnabled());
        confirmed.setChecked(true);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores FIRST_TIME_WARNING as false and opens the report screen.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("FIRST_TIME_WARNING", true));
        assertEquals(ReportarIncidenciaAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.menu_fab_add).performClick();
        // The second tap shows no new dialog: the latest dialog is still the first warning, and
        // the report screen opens at once.
        assertEquals(warning, ShadowDialog.getLatestDialog());
        assertEquals(ReportarIncidenciaAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void centresAroundAGivenPositionAreListedAndOnePicked() {
        // This fix lists exactly two centres. The test waits for one row, picks the other, and
        // then checks that no other rows were added.
        at(37.16, -4.72);
        ReportarIncidenciaAct report = open();
        RecyclerView list = report.findViewById(R.id.rv_centros);
        row(list, "Hospital Comarcal de Antequera");
        row(list, "Centro de Salud Estepa").performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertDescription(report, "Centro de Salud Estepa", null);
    }

    @Test
    public void closingTheReportStopsTheLocationUpdates() {
        at(37.16, -4.72);
        ActivityController<ReportarIncidenciaAct> report = Robolectric.buildActivity(ReportarIncidenciaAct.class).setup();
        // Waiting for a listed row shows that the search has started, so location updates are
        // registered before the listeners are counted.
        row(report.get().findViewById(R.id.rv_centros), "Hospital Comarcal de Antequera");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // Running the full pause, stop, destroy sequence must leave no update listeners on the
        // location manager.
        report.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withNoPositionTheBasePositionsZoneIsListed() {
        // The permission is granted, but at() is not called, so there is no last known fix. The
        // list falls back to a single base zone centre.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = open().findViewById(R.id.rv_centros);
        row(list, "Hospital Comarcal de Antequera");
        assertEquals(1, list.getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReportarIncidenciaAct refused = open();
        // The shadow only records the permission request, so the refusal is delivered by hand with
        // the request code the activity used.
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        RecyclerView fallback = refused.findViewById(R.id.rv_centros);
        row(fallback, "Hospital Comarcal de Antequera");
        // A refused permission leads to the same one-centre fallback as a missing fix.
        assertEquals(1, fallback.getAdapter().getItemCount());
    }

    @Test
    public void nameSearchFindsACentre() {
        ReportarIncidenciaAct report = open();
        search(report, "Estepa", "Centro de Salud Estepa");
        assertDescription(report, "Centro de Salud Estepa", null);
    }

    @Test
    public void recentlyUsedCentreIsOfferedAgain() throws Exception {
        long now = System.currentTimeMillis();
        // Estepa is used now. The Almería centre was last used one minute before the
        // DEFAULT_LAST_USED_MILLIS cut-off, so only one recent row must appear.
        seedHistory(used("Centro de Salud Estepa", 105, now), used("Hospital Provincial de Almería", 106, now - Constantes.DEFAULT_LAST_USED_MILLIS - 60000));
        ReportarIncidenciaAct report = open();
        RecyclerView recent = history(report).findViewById(R.id.RecyclerView);
        row(recent, "Centro de Salud Estepa").performClick();
        assertEquals(1, recent.getAdapter().getItemCount());
        assertDescription(report, "Centro de Salud Estepa", null);
    }

    @Test
    public void centreWithUnitsOffersItsUnits() {
        ReportarIncidenciaAct report = open();
        search(report, "Antequera", "Hospital Comarcal de Antequera");
        // The unit dialog opens because the picked hospital has units. Picking a unit describes
        // the unit, with the hospital as its parent.
        row(dialog(report, "DialogCenterUnityFragment").findViewById(R.id.recyclerView), "Cirugía General").performClick();
        assertDescription(report, "Cirugía General", "Hospital Comarcal de Antequera");
    }

    @Test
    public void continuingWithoutAUnitPicksTheWholeCentre() {
        ReportarIncidenciaAct report = open();
        search(report, "Antequera", "Hospital Comarcal de Antequera");
        AlertDialog units = (AlertDialog) dialog(report, "DialogCenterUnityFragment");
        // Pressing OK without choosing a unit opens a second confirmation dialog, and confirming
        // it picks the hospital itself.
        units.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertDescription(report, "Hospital Comarcal de Antequera", null);
    }

    @Test
    public void listedCentresExpandToTheirUnits() {
        // Near this fix the list shows Triana and two hospitals. Expanding both hospitals adds
        // their unit rows, for 8 rows in all.
        at(37.39, -5.99);
        ReportarIncidenciaAct report = open();
        RecyclerView list = report.findViewById(R.id.rv_centros);
        row(list, "Centro de Salud Triana");
        row(list, "Hospital General Sur de Sevilla").performClick();
        row(list, "Hospital General Norte de Sevilla").performClick();
        assertEquals(8, list.getAdapter().getItemCount());
        // The Farmacia row picked here is the first one found, which is a unit of the Sur
        // hospital, so that hospital is reported as its parent.
        row(list, "Farmacia").performClick();
        assertDescription(report, "Farmacia", "Hospital General Sur de Sevilla");
    }

    @Test
    public void shortNamesAreNotSearchedAndMatchingUnitsKeepTheirCentre() {
        ReportarIncidenciaAct report = open();
        report.findViewById(R.id.btn_search_center).performClick();
        Dialog search = dialog(report, "DialogCenterFieldFilter");
        EditText name = search.findViewById(R.id.filter_edittext);
        // A three-letter name is not searched, and the no_result view shows the maps_search_guide
        // hint instead.
        name.setText("Urg");
        assertEquals(report.getString(R.string.maps_search_guide), ((TextView) search.findViewById(R.id.no_result)).getText().toString());
        name.setText("Cirugía");
        // A unit found by name still reports its centre, as when it is picked in the unit dialog.
        row(search.findViewById(R.id.search_places), "Cirugía General").performClick();
        assertDescription(report, "Cirugía General", "Hospital Comarcal de Antequera");
    }

    @Test
    public void locationOffOffersTheLocationSettings() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the screen shows a snackbar whose action opens the system
        // location settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ReportarIncidenciaAct report = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(report.getString(R.string.busqueda_centro_location_off),
                ((TextView) report.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        report.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(report).getNextStartedActivity().getAction());
    }

    @Test
    public void backCollapsesTheExpandedCentreListBeforeLeaving() throws Exception {
        seedHistory(used("Centro de Salud Estepa", 105, System.currentTimeMillis()));
        ReportarIncidenciaAct report = open();
        Dialog recent = history(report);
        row(recent.findViewById(R.id.RecyclerView), "Centro de Salud Estepa");
        // The history dialog is opened and closed first. Its back press must only close the dialog
        // and not affect the bottom sheet.
        recent.onBackPressed();
        BottomSheetBehavior<View> sheet = ((BusquedaCentroFragment) report.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).getBottomSheetBehavior();
        report.findViewById(R.id.tv_header_centros).performClick();
        // Idling one second of looper time lets the sheet finish settling before its state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // The first back press only collapses the expanded sheet and keeps the activity. The
        // second one finishes it.
        report.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertFalse(report.isFinishing());
        report.onBackPressed();
        assertTrue(report.isFinishing());
    }

    private static void at(double latitude, double longitude) {
        // The location permission is granted in the same call, so every test that uses at() also
        // has permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time, so it is not older than the test that uses it.
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled explicitly, so the location-off case cannot carry over into
        // tests that use at().
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static CentroModel used(String name, int id, long lastUse) {
        // The second id is the first plus 4000, so used("Centro de Salud Estepa", 105, ...) gives
        // 105 and 4105, the same ids as the Estepa centre in CaracteristicaFragmentTest. Latitude
        // and longitude are left at 0.
        CentroModel centre = new CentroModel(0, 0, name, id, id + 4000, 2, "Centro");
        centre.setLastUseMillis(lastUse);
        return centre;
    }

    private static void seedHistory(CentroModel... centres) throws InterruptedException {
        // The inserts run on a worker thread. join() waits for them, so the rows are stored before
        // the caller opens the screen.
        Thread insert = new Thread(() -> {
            for (CentroModel centre : centres) {
                AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).centersDAO().insert(centre);
            }
        });
        insert.start();
        insert.join();
    }

    private static Dialog history(ReportarIncidenciaAct report) {
        View button = report.findViewById(R.id.btn_history_center);
        // The history button is shown only once history has been loaded, so it is clicked only
        // after it becomes visible.
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        return dialog(report, "DialogCenterHistoryFragment");
    }

    private static void search(ReportarIncidenciaAct report, String name, String pick) {
        report.findViewById(R.id.btn_search_center).performClick();
        Dialog search = dialog(report, "DialogCenterFieldFilter");
        ((EditText) search.findViewById(R.id.filter_edittext)).setText(name);
        row(search.findViewById(R.id.search_places), pick).performClick();
    }

    private static ReportarIncidenciaAct open() {
        return Robolectric.buildActivity(ReportarIncidenciaAct.class).setup().get();
    }

    private static Dialog dialog(ReportarIncidenciaAct report, String tag) {
        Fragment search = report.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The search dialogs are child fragments of the fragment in content_frame, so they are
        // looked up by tag in its child manager and not in the activity's manager.
        waitUntil(() -> search.getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) search.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The row of a list that shows the text, once the list has laid it out. */
    private static View row(RecyclerView list, String text) {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitUntil(() -> {
            // Each poll advances the main looper by 20 ms, so adapter updates and layout can run
            // before the visible children are scanned again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    // Only laid-out children are scanned, and the first child that shows the text
                    // wins.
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
            // A TextView is compared character by character through contentEquals, so styled text
            // matches its plain string. EditTexts and Buttons are matched here too.
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Groups are searched depth first, so the text may sit at any depth inside a row.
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
        // With no parent, the subtitle must show the unidad_no_disponible string instead of a
        // centre name.
        assertEquals(parent != null ? parent : report.getString(R.string.unidad_no_disponible), extra);
    }
}
