/*
 * Hooks LoginResponsableFragment into the fragment injector map, so injecting it builds a
 * dedicated subcomponent.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.LoginResponsableFragment;

/**
 * Puts LoginResponsableFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindLoginResponsableFragment {
  private FragmentBuilder_BindLoginResponsableFragment() {}

  /**
   * An AndroidSupportInjection.inject call on a LoginResponsableFragment looks up this Builder by
   * the fragment's class and uses it as the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(LoginResponsableFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginResponsableFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginResponsableFragmentSubcomponent extends AndroidInjector<LoginResponsableFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginResponsableFragment> {}
  }
}
