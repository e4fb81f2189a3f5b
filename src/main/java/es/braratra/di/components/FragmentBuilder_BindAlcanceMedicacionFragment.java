/*
 * Registers AlcanceMedicacionFragment for injection by binding its subcomponent Builder into the
 * support fragment injector map under AlcanceMedicacionFragment.class.
 */
package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceMedicacionFragment;

@Module(subcomponents = FragmentBuilder_BindAlcanceMedicacionFragment.AlcanceMedicacionFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceMedicacionFragment {
  private FragmentBuilder_BindAlcanceMedicacionFragment() {}

  /**
   * Map lookup uses the exact fragment class, so a subclass of AlcanceMedicacionFragment would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(AlcanceMedicacionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceMedicacionFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent has no scope annotation, so it cannot declare scoped bindings, and one is
   * built per injected fragment.
   */
  @Subcomponent
  public interface AlcanceMedicacionFragmentSubcomponent extends AndroidInjector<AlcanceMedicacionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceMedicacionFragment> {}
  }
}
