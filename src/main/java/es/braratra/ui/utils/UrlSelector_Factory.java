/*
 * Dagger Factory that builds a UrlSelector from a Context provider and an Api provider. get()
 * delegates to provideInstance, which asks each provider for a value and creates a new UrlSelector
 * on every call, so no instance is cached here. create() wraps the providers in a factory, and
 * newUrlSelector bypasses the providers entirely.
 */
package es.braratra.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class UrlSelector_Factory implements Factory<UrlSelector> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public UrlSelector_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UrlSelector get() {
    return provideInstance(contextProvider, apiProvider);
  }

  public static UrlSelector provideInstance(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new UrlSelector(contextProvider.get(), apiProvider.get());
  }

  public static UrlSelector_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new UrlSelector_Factory(contextProvider, apiProvider);
  }

  public static UrlSelector newUrlSelector(Context context, Api api) {
    return new UrlSelector(context, api);
  }
}
