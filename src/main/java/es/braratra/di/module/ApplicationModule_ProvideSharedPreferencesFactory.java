/*
 * Dagger factory for the SharedPreferences binding. On each get() it asks its Context provider for
 * a context and passes it to ApplicationModule.provideSharedPreferences. The static create and
 * provideInstance methods give the same result as get(), and the factory holds no state beyond the
 * module and the provider.
 */
package es.braratra.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The context is fetched again on every call, because nothing is cached in this factory.
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      ApplicationModule instance, Context context) {
    // If provideSharedPreferences returns null, this fails with NullPointerException and this
    // message, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
