package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.dialog.DialogCenterFieldFilter;

/**
 * Puts DialogCenterFieldFilter's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent.class)
public abstract class FragmentBuilder_BindDialogCenterFilter {
  private FragmentBuilder_BindDialogCenterFilter() {}

  @Binds
  @IntoMap
  @FragmentKey(DialogCenterFieldFilter.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogCenterFieldFilterSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface DialogCenterFieldFilterSubcomponent extends AndroidInjector<DialogCenterFieldFilter> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogCenterFieldFilter> {}
  }
}
