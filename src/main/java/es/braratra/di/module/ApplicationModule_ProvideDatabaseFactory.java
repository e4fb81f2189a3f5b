/*
 * Dagger factory for the AppDatabase binding. get() takes a Context from its provider at call time
 * and passes it to the static proxy. The proxy calls ApplicationModule.provideDatabase and throws
 * a NullPointerException with the @Provides message if the result is null. Nothing here caches the
 * result, so each get() calls the module method again; single-instance behaviour must come from
 * outside this class.
 */
package es.braratra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDatabaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Shared by get(); it asks contextProvider for a Context on every call rather than holding one.
   */
  public static AppDatabase provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
