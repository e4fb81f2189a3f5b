/*
 * Makes AlcanceGenericComboFragment injectable by binding the nested subcomponent's Builder into
 * the support fragment injector map, keyed by the fragment class.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceGenericComboFragment;

@Module(subcomponents = FragmentBuilder_BindAlcanceGenericComboFragment.AlcanceGenericComboFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceGenericComboFragment {
  private FragmentBuilder_BindAlcanceGenericComboFragment() {}

  /**
   * Keys must be unique within the fragment map, because Dagger rejects a second binding with this
   * FragmentKey.
   */
  @Binds
  @IntoMap
  @FragmentKey(AlcanceGenericComboFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceGenericComboFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so each injection builds a new subcomponent that shares no scoped state with earlier
   * ones.
   */
  @Subcomponent
  public interface AlcanceGenericComboFragmentSubcomponent extends AndroidInjector<AlcanceGenericComboFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceGenericComboFragment> {}
  }
}
