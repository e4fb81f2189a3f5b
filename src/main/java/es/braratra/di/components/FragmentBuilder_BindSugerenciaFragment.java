package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.SugerenciasFragment;

/**
 * Puts SugerenciasFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindSugerenciaFragment {
  private FragmentBuilder_BindSugerenciaFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SugerenciasFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SugerenciasFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface SugerenciasFragmentSubcomponent extends AndroidInjector<SugerenciasFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SugerenciasFragment> {}
  }
}
