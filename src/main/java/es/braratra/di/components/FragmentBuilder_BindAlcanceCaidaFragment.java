/*
 * Registers an injector for AlcanceCaidasFragment by putting its subcomponent Builder into the
 * fragment injector map under that class.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceCaidasFragment;

@Module(subcomponents = FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceCaidaFragment {
  private FragmentBuilder_BindAlcanceCaidaFragment() {}

  /**
   * FragmentKey comes from dagger.android.support, so keys are android.support.v4.app.Fragment
   * subclasses, not platform fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(AlcanceCaidasFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceCaidasFragmentSubcomponent.Builder builder);

  /**
   * It has no scope annotation, unlike the activity subcomponents, so it can hold no scoped
   * bindings of its own. A fresh one is built on each create() call.
   */
  @Subcomponent
  public interface AlcanceCaidasFragmentSubcomponent extends AndroidInjector<AlcanceCaidasFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceCaidasFragment> {}
  }
}
