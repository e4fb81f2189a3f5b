/*
 * Dagger factory for the Retrofit.Builder binding. get() fetches a Context and calls the module
 * through the static proxy, which rejects a null builder with the @Provides message. This class
 * keeps no instance, so every get() runs provideRetrofitClient again. Each call therefore yields a
 * separate builder with a newly created HTTP client.
 */
package es.braratra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitClientFactory
    implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRetrofitClientFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, contextProvider);
  }

  public static Retrofit.Builder provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideRetrofitClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRetrofitClientFactory(module, contextProvider);
  }

  /**
   * A fresh mutable builder comes back on each call, so changes one caller makes to it do not
   * reach another caller's builder.
   */
  public static Retrofit.Builder proxyProvideRetrofitClient(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
