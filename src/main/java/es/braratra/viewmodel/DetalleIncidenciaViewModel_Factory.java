/*
 * Implements Dagger's Factory for DetalleIncidenciaViewModel from providers of Api and
 * AppDatabase. get delegates to provideInstance, which reads both providers at call time, so every
 * get builds a new view model. create wraps the two providers in a new factory, and
 * newDetalleIncidenciaViewModel builds one from values already at hand.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class DetalleIncidenciaViewModel_Factory implements Factory<DetalleIncidenciaViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public DetalleIncidenciaViewModel_Factory(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DetalleIncidenciaViewModel get() {
    return provideInstance(apiProvider, dbProvider);
  }

  public static DetalleIncidenciaViewModel provideInstance(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider) {
    // Argument order follows the constructor: api first, then db.
    return new DetalleIncidenciaViewModel(apiProvider.get(), dbProvider.get());
  }

  public static DetalleIncidenciaViewModel_Factory create(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new DetalleIncidenciaViewModel_Factory(apiProvider, dbProvider);
  }

  public static DetalleIncidenciaViewModel newDetalleIncidenciaViewModel(Api api,
      AppDatabase db) {
    return new DetalleIncidenciaViewModel(api, db);
  }
}
