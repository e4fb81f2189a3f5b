package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceSangreFragment;

/**
 * Puts AlcanceSangreFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceSangreFragment {
  private FragmentBuilder_BindAlcanceSangreFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AlcanceSangreFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceSangreFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface AlcanceSangreFragmentSubcomponent extends AndroidInjector<AlcanceSangreFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceSangreFragment> {}
  }
}
