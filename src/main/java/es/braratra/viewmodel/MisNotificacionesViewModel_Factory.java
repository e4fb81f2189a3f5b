/*
 * Builds MisNotificacionesViewModel objects for the dependency-injection graph. Each get call
 * pulls an Api, an AppDatabase and a Context from the stored providers and passes all three to the
 * view model.
 */
package es.braratra.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class MisNotificacionesViewModel_Factory implements Factory<MisNotificacionesViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The Context is used by the view model for toasts and for its string resources.
   */
  private final Provider<Context> contextProvider;

  public MisNotificacionesViewModel_Factory(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MisNotificacionesViewModel get() {
    return provideInstance(apiProvider, dbProvider, contextProvider);
  }

  /**
   * All three providers are queried on every call, in constructor order: Api, database, then
   * context.
   */
  public static MisNotificacionesViewModel provideInstance(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<Context> contextProvider) {
    return new MisNotificacionesViewModel(apiProvider.get(), dbProvider.get(), contextProvider.get());
  }

  public static MisNotificacionesViewModel_Factory create(Provider<Api> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<Context> contextProvider) {
    return new MisNotificacionesViewModel_Factory(apiProvider, dbProvider, contextProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, with no providers.
   */
  public static MisNotificacionesViewModel newMisNotificacionesViewModel(Api api, AppDatabase db,
      Context context) {
    return new MisNotificacionesViewModel(api, db, context);
  }
}
