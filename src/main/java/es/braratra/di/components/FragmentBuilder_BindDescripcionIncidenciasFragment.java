/*
 * Registers how DescripcionIncidenciaFragment gets injected, so that injecting it builds its own
 * subcomponent from this module's builder.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.DescripcionIncidenciaFragment;

/**
 * Puts DescripcionIncidenciaFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindDescripcionIncidenciasFragment.DescripcionIncidenciaFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindDescripcionIncidenciasFragment {
  /**
   * Dagger never creates this module, because it holds only abstract bindings that are read at
   * build time.
   */
  private FragmentBuilder_BindDescripcionIncidenciasFragment() {}

  /**
   * The fragment injector map returns this Builder as the factory for this fragment class. The
   * Builder can fill that role because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DescripcionIncidenciaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DescripcionIncidenciaFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DescripcionIncidenciaFragmentSubcomponent extends AndroidInjector<DescripcionIncidenciaFragment> {
    /**
     * Its create(instance) seeds the fragment being injected into the subcomponent's graph, then
     * builds it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DescripcionIncidenciaFragment> {}
  }
}
