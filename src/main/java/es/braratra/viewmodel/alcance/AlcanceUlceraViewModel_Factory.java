/*
 * AlcanceUlceraViewModel needs no dependencies, so create always returns the single static
 * INSTANCE factory. get, provideInstance and newAlcanceUlceraViewModel each construct a fresh view
 * model.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

public final class AlcanceUlceraViewModel_Factory implements Factory<AlcanceUlceraViewModel> {
  private static final AlcanceUlceraViewModel_Factory INSTANCE = new AlcanceUlceraViewModel_Factory();

  @Override
  public AlcanceUlceraViewModel get() {
    return provideInstance();
  }

  public static AlcanceUlceraViewModel provideInstance() {
    return new AlcanceUlceraViewModel();
  }

  public static AlcanceUlceraViewModel_Factory create() {
    return INSTANCE;
  }

  public static AlcanceUlceraViewModel newAlcanceUlceraViewModel() {
    return new AlcanceUlceraViewModel();
  }
}
