/*
 * AlcanceGenericTextoViewModel takes no dependencies, so create hands back one shared static
 * factory INSTANCE. get, provideInstance and newAlcanceGenericTextoViewModel each build a new view
 * model per call.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

public final class AlcanceGenericTextoViewModel_Factory
    implements Factory<AlcanceGenericTextoViewModel> {
  private static final AlcanceGenericTextoViewModel_Factory INSTANCE = new AlcanceGenericTextoViewModel_Factory();

  @Override
  public AlcanceGenericTextoViewModel get() {
    return provideInstance();
  }

  public static AlcanceGenericTextoViewModel provideInstance() {
    return new AlcanceGenericTextoViewModel();
  }

  public static AlcanceGenericTextoViewModel_Factory create() {
    return INSTANCE;
  }

  public static AlcanceGenericTextoViewModel newAlcanceGenericTextoViewModel() {
    return new AlcanceGenericTextoViewModel();
  }
}
