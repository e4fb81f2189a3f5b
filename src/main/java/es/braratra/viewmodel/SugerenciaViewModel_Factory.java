/*
 * Builds SugerenciaViewModel objects for the dependency-injection graph. Each get call pulls an
 * Api and an AppDatabase from the stored providers and passes them to the view model's
 * constructor.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class SugerenciaViewModel_Factory implements Factory<SugerenciaViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SugerenciaViewModel_Factory(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SugerenciaViewModel get() {
    return provideInstance(apiProvider, databaseProvider);
  }

  /**
   * Both providers are queried on every call, Api first and then the database.
   */
  public static SugerenciaViewModel provideInstance(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider) {
    return new SugerenciaViewModel(apiProvider.get(), databaseProvider.get());
  }

  public static SugerenciaViewModel_Factory create(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider) {
    return new SugerenciaViewModel_Factory(apiProvider, databaseProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds.
   */
  public static SugerenciaViewModel newSugerenciaViewModel(Api api, AppDatabase database) {
    return new SugerenciaViewModel(api, database);
  }
}
