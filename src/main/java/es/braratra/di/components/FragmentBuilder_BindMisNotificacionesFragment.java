/*
 * Maps MisNotificacionesFragment's class to the builder of its own subcomponent, so the fragment
 * can be injected.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.MisNotificacionesFragment;

/**
 * Puts MisNotificacionesFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindMisNotificacionesFragment.MisNotificacionesFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindMisNotificacionesFragment {
  /**
   * Keeps the module from being instantiated; Dagger uses only its annotations and abstract
   * method.
   */
  private FragmentBuilder_BindMisNotificacionesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MisNotificacionesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MisNotificacionesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MisNotificacionesFragmentSubcomponent extends AndroidInjector<MisNotificacionesFragment> {
    /**
     * Seeds the fragment instance, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MisNotificacionesFragment> {}
  }
}
