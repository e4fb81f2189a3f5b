/*
 * Lets IncidenteRegistradofragment be injected: its class keys this module's subcomponent builder
 * in the support fragment injector map.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.IncidenteRegistradofragment;

/**
 * Puts IncidenteRegistradofragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindIncidenciaRegistradaFragment.IncidenteRegistradofragmentSubcomponent.class)
public abstract class FragmentBuilder_BindIncidenciaRegistradaFragment {
  private FragmentBuilder_BindIncidenciaRegistradaFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(IncidenteRegistradofragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IncidenteRegistradofragmentSubcomponent.Builder builder);

  /**
   * Injects only IncidenteRegistradofragment; any other fragment needs its own entry in the map.
   */
  @Subcomponent
  public interface IncidenteRegistradofragmentSubcomponent extends AndroidInjector<IncidenteRegistradofragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IncidenteRegistradofragment> {}
  }
}
