/*
 * Adds AlcanceGenericTextoFragment to the support fragment injector map, with the nested unscoped
 * subcomponent's Builder as the value.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceGenericTextoFragment;

@Module(subcomponents = FragmentBuilder_BindAlcanceGenericTextFragment.AlcanceGenericTextoFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceGenericTextFragment {
  private FragmentBuilder_BindAlcanceGenericTextFragment() {}

  /**
   * The Builder can stand in as the Factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(AlcanceGenericTextoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceGenericTextoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AlcanceGenericTextoFragmentSubcomponent extends AndroidInjector<AlcanceGenericTextoFragment> {
    /**
     * create(fragment), inherited from AndroidInjector.Builder, seeds the fragment and builds the
     * subcomponent in one step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceGenericTextoFragment> {}
  }
}
