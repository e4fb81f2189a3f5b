/*
 * Registers MisNotificacionesUserFragment in the support fragment injector map, keyed by its class
 * and backed by the subcomponent declared below.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.MisNotificacionesUserFragment;

/**
 * Puts MisNotificacionesUserFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindMisNotificacionesUserFragment.MisNotificacionesUserFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindMisNotificacionesUserFragment {
  private FragmentBuilder_BindMisNotificacionesUserFragment() {}

  /**
   * The key is this exact fragment class. This entry therefore serves
   * MisNotificacionesUserFragment and not MisNotificacionesFragment, which is keyed in its own
   * module.
   */
  @Binds
  @IntoMap
  @FragmentKey(MisNotificacionesUserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MisNotificacionesUserFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MisNotificacionesUserFragmentSubcomponent extends AndroidInjector<MisNotificacionesUserFragment> {
    /**
     * AndroidInjector.Builder supplies create(instance), which seeds the fragment and builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MisNotificacionesUserFragment> {}
  }
}
