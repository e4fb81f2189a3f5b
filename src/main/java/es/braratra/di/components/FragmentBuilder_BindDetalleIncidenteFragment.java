/*
 * Wires DetalleIncidenteFragment into the support fragment injector map through a subcomponent
 * with no modules of its own.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.DetalleIncidenteFragment;

/**
 * Puts DetalleIncidenteFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindDetalleIncidenteFragment {
  /**
   * Private because Dagger only reads the abstract method and never creates the module.
   */
  private FragmentBuilder_BindDetalleIncidenteFragment() {}

  /**
   * Each time a DetalleIncidenteFragment is injected, the map lookup yields this Builder. The
   * Builder then creates a fresh subcomponent for that single fragment instance.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetalleIncidenteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetalleIncidenteFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetalleIncidenteFragmentSubcomponent extends AndroidInjector<DetalleIncidenteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetalleIncidenteFragment> {}
  }
}
