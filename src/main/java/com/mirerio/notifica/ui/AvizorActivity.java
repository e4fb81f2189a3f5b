/*
 * Base activity that adds a "Resume <ClassName>" breadcrumb naming the concrete subclass each time
 * it resumes, after BaseActivity's own onResume.
 */
package com.mirerio.notifica.ui;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.ui.base.BaseActivity;

public abstract class AvizorActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        Tracking.logActivityResume(this);
    }
}
