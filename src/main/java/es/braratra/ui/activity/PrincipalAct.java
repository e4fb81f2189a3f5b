/*
 * Main screen. It sets up a toolbar with no home button or title, shows MisNotificacionesFragment
 * in content_frame on first creation, and opens detail or other screens when that fragment calls
 * back. A non-empty `localizador` extra in the launching intent is saved to SharedPreferences. Ten
 * quick taps on the toolbar title trigger a support event and then an app restart, and a timestamp
 * in SharedPreferences limits this to one send every two minutes. At the root of the fragment back
 * stack, Back sends the task to the background instead of finishing the activity.
 */
package es.braratra.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.tracking.event.EventSupportSent;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.ui.base.BaseFragment;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.fragment.MisNotificacionesFragment;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.SnackBarUtils;

import javax.inject.Inject;

import pl.tajchert.nammu.Nammu;

public class PrincipalAct extends AvizorActivity implements MisNotificacionesFragment.MisNotificacionesInterface, BaseFragment.FragmentTitleInterface, View.OnClickListener {

    /**
     * Counter value that a run of quick title taps must reach before a support send is attempted.
     */
    private static final int SUPPORT_CLICK_NEEDED = 9;

    /**
     * Largest gap between two taps for them to count as part of one run. A slower tap resets the
     * counter.
     */
    private static final long SUPPORT_CLICK_MAX_DELAY_MILLIS = 1000;

    /**
     * 120000 ms, or two minutes, that must pass since the time stored under KEY_SUPPORT_LAST_SENT
     * before another send is allowed.
     */
    private static final long SUPPORT_SEND_DELAY_MILLIS = 120000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView title;

    Bundle extras;


    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Time of the previous title tap. Starting at 0 puts the first tap far outside the window, so
     * that tap resets the counter.
     */
    private long supportLastClick = 0;

    private int supportClickCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Nammu is set up here and later receives permission results through
        // onRequestPermissionsResult.
        Nammu.init(getApplicationContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        extras = getIntent().getExtras();

        title.setOnClickListener(this);

        // Only a non-empty `localizador` extra overwrites the stored value. A missing or empty one
        // leaves the earlier preference untouched.
        if(extras != null && !TextUtils.isEmpty(extras.getString("localizador"))){
            savePreferencesNot(extras.getString("localizador"));

        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would add a second copy.
        if (savedInstanceState == null) {
            MisNotificacionesFragment fragment = new MisNotificacionesFragment();
            // The launch extras, which may be null, become the fragment's arguments.
            fragment.setArguments(extras);
            addFragment(R.id.content_frame, fragment);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.m_terms:
                navigator.navigateToInfo(this);
                break;
            case R.id.m_user_guide:
                navigator.navigateToGuide(this, true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void addIncidente() {
        navigator.navigateAddIncidencia(this);
    }

    @Override
    public void goToDetails(ResumenIncidenteModel incidente) {
        DetalleIncidenteFragment fragment = new DetalleIncidenteFragment();
        fragment.setIncidente(incidente);
        replaceFragment(R.id.content_frame, fragment);
    }

    @Override
    public void goToResponsable() {
        navigator.navigateResponsable(this);
    }

    @Override
    public void onBackPressed() {
        // With nothing on the back stack, Back hides the task instead of destroying the activity,
        // so the list screen is kept.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setTitle(String t) {
        title.setText(t);
    }

    public void savePreferencesNot(String locId){

        // The value is written with apply, which saves asynchronously, under the same
        // `localizador` key that the launch extra uses.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("localizador",locId);
        editor.apply();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_title) {
            checkSupportClick();
        }
    }

    /**
     * Worked case: taps at t, t+400, t+800 and so on, each less than 1000 ms after the previous
     * one, add one to the counter each. The first tap of a run resets the counter to 0, so it
     * reaches 9 on the tenth tap. At that point the send check runs and the counter goes back to
     * 0.
     */
    private void checkSupportClick() {
        long currentTime = System.currentTimeMillis();

        if ((currentTime - supportLastClick) < SUPPORT_CLICK_MAX_DELAY_MILLIS) {
            supportClickCounter++;
            if (supportClickCounter >= SUPPORT_CLICK_NEEDED) {
                supportClickCounter = 0;

                // For example, if the last send was 90000 ms ago the delay message is shown, and
                // at 130000 ms the send goes ahead. A missing timestamp reads as 0, so the first
                // send passes this check.
                if ((currentTime - getSupportLastSent()) > SUPPORT_SEND_DELAY_MILLIS) {
                    // The send time is saved before the restart is scheduled, so another run
                    // within two minutes is refused even if the restart does not happen.
                    setSupportLastSent(currentTime);

                    SnackBarUtils.showSnackBar(this, R.string.support_send_success_msg);

                    EventSupportSent.log();

                    Tracking.logDebug(PrincipalAct.class, "checkSupportClick", "Restarting App");

                    // The 2000 ms delay lets the success snackbar appear before the process is
                    // restarted.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            PrincipalAct.doRestart(PrincipalAct.this);
                        }

                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(this, R.string.support_send_delay_msg);
                }
            }

        } else {
            // A tap that comes 1000 ms or more after the previous one ends the run, so the count
            // starts again.
            supportClickCounter = 0;
        }

        // Updated on every tap, including the one that triggers a send, so each gap is measured
        // from the tap just before it.
        supportLastClick = currentTime;
    }

    /**
     * Returns 0 when no send has been recorded.
     */
    public long getSupportLastSent() {
        return sharedPreferences.getLong(Constantes.KEY_SUPPORT_LAST_SENT, 0);
    }

    public void setSupportLastSent(long supportLastSent) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(Constantes.KEY_SUPPORT_LAST_SENT, supportLastSent);
        editor.apply();
    }

    /**
     * Schedules the app's launch intent with AlarmManager 300 ms ahead and then ends the process
     * with System.exit, so the alarm starts the app again fresh. A null context, package manager
     * or launch intent, or any exception, is only logged, and the app keeps running.
     */
    public static void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same
                        // request code before this one is created.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 300, mPendingIntent);
                        System.exit(0);
                    } else {
                        Tracking.logError(PrincipalAct.class, "doRestart", "Was not able to restart application, mStartActivity null");
                    }
                 } else {
                    Tracking.logError(PrincipalAct.class, "doRestart", "Was not able to restart application, PM null");
                }
             } else {
                Tracking.logError(PrincipalAct.class, "doRestart", "Was not able to restart application, Context null");
            }
         } catch (Exception ex) {
            Tracking.logError(PrincipalAct.class, "doRestart", "Was not able to restart application");
        }
    }
}
