/*
 * About screen that shows the app's version at once and the service's information text once
 * InfoViewModel delivers it. The view model comes from the injected factory and is scoped to this
 * activity, so it outlives configuration changes. The observer is tied to this activity's
 * lifecycle and is called only while the activity is started.
 */
package es.braratra.ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.BuildConfig;
import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.viewmodel.InfoViewModel;

import javax.inject.Inject;

/**
 * About screen: the service's information text and the app's version.
 */
public class InfoActivity extends AvizorActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.info_text)
    TextView infomsg;
    @BindView(R.id.info_version_name)
    TextView infoVersionName;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Binding must happen before the toolbar and text views below are used, or those fields
        // are still null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because the bound toolbar was set as the support action
        // bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText(R.string.menu_terms);

        infoVersionName.setText(getString(R.string.app_version, BuildConfig.VERSION_NAME));

        // The progress bar stays until the service's text arrives.
        progressBar.setVisibility(View.VISIBLE);
        InfoViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(InfoViewModel.class);
        // Each emitted text replaces the message and hides the bar. If nothing is ever emitted,
        // the bar keeps spinning.
        viewModel.getInfoLiveData().observe(this, text -> {
            infomsg.setText(text);
            progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate behaves the same as the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
