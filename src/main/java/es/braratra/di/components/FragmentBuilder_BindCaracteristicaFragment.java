package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.CaracteristicaFragment;

/**
 * Puts CaracteristicaFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindCaracteristicaFragment {
  private FragmentBuilder_BindCaracteristicaFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CaracteristicaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CaracteristicaFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface CaracteristicaFragmentSubcomponent extends AndroidInjector<CaracteristicaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CaracteristicaFragment> {}
  }
}
