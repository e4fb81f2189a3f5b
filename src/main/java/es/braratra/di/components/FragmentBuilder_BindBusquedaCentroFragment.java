package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.BusquedaCentroFragment;

/**
 * Puts BusquedaCentroFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindBusquedaCentroFragment {
  private FragmentBuilder_BindBusquedaCentroFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BusquedaCentroFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BusquedaCentroFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface BusquedaCentroFragmentSubcomponent extends AndroidInjector<BusquedaCentroFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusquedaCentroFragment> {}
  }
}
