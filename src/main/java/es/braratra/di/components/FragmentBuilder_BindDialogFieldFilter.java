package es.braratra.di.components;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import es.braratra.ui.dialog.DialogMedicineFieldFilter;

/**
 * Puts DialogMedicineFieldFilter's subcomponent builder into the support Fragment injector map under
 * its class. That key must be unique across the map.
 */
@Module(subcomponents = FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent.class)
public abstract class FragmentBuilder_BindDialogFieldFilter {
  private FragmentBuilder_BindDialogFieldFilter() {}

  @Binds
  @IntoMap
  @FragmentKey(DialogMedicineFieldFilter.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogMedicineFieldFilterSubcomponent.Builder builder);

  /**
   * Unscoped, so this subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface DialogMedicineFieldFilterSubcomponent extends AndroidInjector<DialogMedicineFieldFilter> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogMedicineFieldFilter> {}
  }
}
