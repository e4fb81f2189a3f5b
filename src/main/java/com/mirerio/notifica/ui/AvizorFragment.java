/*
 * Base fragment that writes a "Resume <ClassName>" breadcrumb naming the concrete fragment class
 * whenever it resumes, after BaseFragment's own onResume.
 */
package com.mirerio.notifica.ui;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.ui.base.BaseFragment;

public abstract class AvizorFragment extends BaseFragment {

    @Override
    public void onResume() {
        super.onResume();
        Tracking.logFragmentResume(this);
    }
}
