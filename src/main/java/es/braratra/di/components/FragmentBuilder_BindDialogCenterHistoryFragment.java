/*
 * Makes DialogCenterHistoryFragment injectable by mapping its class to the builder of a
 * subcomponent declared here.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.dialog.DialogCenterHistoryFragment;

/**
 * Puts DialogCenterHistoryFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindDialogCenterHistoryFragment.DialogCenterHistoryFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindDialogCenterHistoryFragment {
  private FragmentBuilder_BindDialogCenterHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DialogCenterHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogCenterHistoryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it can only fill DialogCenterHistoryFragment's members
   * from bindings in the parent component.
   */
  @Subcomponent
  public interface DialogCenterHistoryFragmentSubcomponent extends AndroidInjector<DialogCenterHistoryFragment> {
    /**
     * Its create(instance) seeds the fragment into the graph and builds the subcomponent, and a
     * new one is built on each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogCenterHistoryFragment> {}
  }
}
