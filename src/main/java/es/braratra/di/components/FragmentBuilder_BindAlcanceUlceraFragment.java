package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.fragment.alcance.AlcanceUlceraFragment;

/**
 * Puts AlcanceUlceraFragment's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAlcanceUlceraFragment {
  private FragmentBuilder_BindAlcanceUlceraFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AlcanceUlceraFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlcanceUlceraFragmentSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface AlcanceUlceraFragmentSubcomponent extends AndroidInjector<AlcanceUlceraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlcanceUlceraFragment> {}
  }
}
