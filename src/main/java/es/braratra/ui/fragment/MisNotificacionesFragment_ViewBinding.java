/*
 * Binds MisNotificacionesFragment's three view fields and its three menu click handlers to views
 * in the inflated layout, and undoes both in unbind. The constructor finds each id in the source
 * view and fails if one is missing or has the wrong type. It keeps the clicked views so unbind can
 * detach their listeners. After unbind the fragment's view fields are null, and a second unbind
 * throws.
 */
package es.braratra.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;
import com.github.clans.fab.FloatingActionMenu;

public class MisNotificacionesFragment_ViewBinding implements Unbinder {
  private MisNotificacionesFragment target;

  private View viewMenuFabSearch;

  private View viewMenuFabAdd;

  private View viewMenuFabResponsables;

  @UiThread
  public MisNotificacionesFragment_ViewBinding(final MisNotificacionesFragment target, View source) {
    this.target = target;

    View view;
    target.btnNewIncident = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'btnNewIncident'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.expListView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.menu_fab_search, "method 'onClickSearchMenu'");
    viewMenuFabSearch = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the main
    // thread, so a rapid double tap reaches the handler once instead of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearchMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_fab_add, "method 'onAddIncidente'");
    viewMenuFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddIncidente();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_fab_responsables, "method 'onGoToResponsable'");
    viewMenuFabResponsables = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoToResponsable();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MisNotificacionesFragment target = this.target;
    // target is cleared first, so a second unbind fails here rather than working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNewIncident = null;
    target.recyclerView = null;
    target.progressBar = null;

    // Removing the listeners leaves the kept views with no reference to the fragment.
    viewMenuFabSearch.setOnClickListener(null);
    viewMenuFabSearch = null;
    viewMenuFabAdd.setOnClickListener(null);
    viewMenuFabAdd = null;
    viewMenuFabResponsables.setOnClickListener(null);
    viewMenuFabResponsables = null;
  }
}
