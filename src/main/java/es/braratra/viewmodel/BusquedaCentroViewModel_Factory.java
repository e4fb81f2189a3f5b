/*
 * Implements Dagger's Factory for BusquedaCentroViewModel, holding providers for Api, AppDatabase
 * and Context. get delegates to provideInstance, which asks each provider for its value at call
 * time, so every get call builds a new view model. create wraps the three providers in a new
 * factory, and newBusquedaCentroViewModel builds the view model directly from values already at
 * hand.
 */
package es.braratra.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class BusquedaCentroViewModel_Factory implements Factory<BusquedaCentroViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  public BusquedaCentroViewModel_Factory(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusquedaCentroViewModel get() {
    return provideInstance(apiProvider, databaseProvider, contextProvider);
  }

  public static BusquedaCentroViewModel provideInstance(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    // Argument order must match the constructor: api, then database, then context.
    return new BusquedaCentroViewModel(apiProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static BusquedaCentroViewModel_Factory create(Provider<Api> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    return new BusquedaCentroViewModel_Factory(apiProvider, databaseProvider, contextProvider);
  }

  public static BusquedaCentroViewModel newBusquedaCentroViewModel(Api api, AppDatabase database,
      Context context) {
    return new BusquedaCentroViewModel(api, database, context);
  }
}
