/*
 * Builds ApiImpl instances for Dagger from a Retrofit.Builder provider and a Context provider.
 * get() pulls a value from each provider on every call and passes both to the ApiImpl constructor.
 * The static create and newApiImpl methods build the factory, or an ApiImpl directly, without
 * going through an instance.
 */
package es.braratra.repository.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final  class ApiImpl_Factory implements Factory<ApiImpl> {
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<Context> contextProvider;

  public ApiImpl_Factory(Provider<Retrofit.Builder> builderProvider, Provider<Context> contextProvider) {
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiImpl get() {
    // Nothing is cached in this class, so each get() call yields a separate ApiImpl.
    return provideInstance(builderProvider, contextProvider);
  }

  public static ApiImpl provideInstance(Provider<Retrofit.Builder> builderProvider, Provider<Context> contextProvider) {
    return new ApiImpl(builderProvider.get(), contextProvider.get());
  }

  public static ApiImpl_Factory create(Provider<Retrofit.Builder> builderProvider, Provider<Context> contextProvider) {
    return new ApiImpl_Factory(builderProvider, contextProvider);
  }

  public static ApiImpl newApiImpl(Retrofit.Builder builder, Context context) {
    return new ApiImpl(builder, context);
  }
}
