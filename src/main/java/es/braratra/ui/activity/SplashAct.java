/*
 * Launch screen that hides the system bars and shows the app version, then moves on. With a
 * connection it posts a URL check to UrlSelector and gives it this activity; without one it shows
 * an error snackbar and calls continueNavigation directly. continueNavigation waits two seconds,
 * opens the guide on a first run or the main screen otherwise, and finishes.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.ui.utils.UrlSelector;

import javax.inject.Inject;

public class SplashAct extends AvizorActivity {


    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    UrlSelector urlSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (UrlSelector.isConnected(this))
            new Handler().post(() -> urlSelector.verifyUrl(2, this));
        else {
            SnackBarUtils.showSnackBar(this, R.string.connect_error);
            continueNavigation();
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // If the package lookup fails, the version label is left unset and the error is only
        // printed.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersionName.setText(getString(R.string.app_version, pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void continueNavigation() {
        new Handler().postDelayed(() -> {
            // The flag defaults to true, so a missing firstTime entry counts as a first run; this
            // activity does not write it.
            boolean firstTime = sharedPreferences.getBoolean("firstTime", true);
            if (firstTime)
                navigator.navigateToGuide(SplashAct.this, false);
            else
                navigator.navigateToMain(SplashAct.this, getIntent().getExtras());
            // Finishing removes the splash, so pressing back from the next screen does not return
            // to it.
            finish();
        }, 2000);
    }

    /**
     * Left empty so the back button is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }
}
