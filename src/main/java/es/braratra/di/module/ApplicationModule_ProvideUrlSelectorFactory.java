/*
 * Dagger factory for the UrlSelector binding. get() pulls a Context and an Api from their
 * providers and hands both to the static proxy. The proxy calls
 * ApplicationModule.provideUrlSelector and throws if the result is null. No instance is cached
 * here, so each get() builds a new UrlSelector and fetches fresh dependencies.
 */
package es.braratra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.repository.api.Api;
import es.braratra.ui.utils.UrlSelector;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUrlSelectorFactory implements Factory<UrlSelector> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public ApplicationModule_ProvideUrlSelectorFactory(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UrlSelector get() {
    return provideInstance(module, contextProvider, apiProvider);
  }

  /**
   * The Context provider is queried before the Api provider, so any work the Api binding does at
   * creation happens after the Context is resolved.
   */
  public static UrlSelector provideInstance(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Api> apiProvider) {
    return proxyProvideUrlSelector(module, contextProvider.get(), apiProvider.get());
  }

  public static ApplicationModule_ProvideUrlSelectorFactory create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Api> apiProvider) {
    return new ApplicationModule_ProvideUrlSelectorFactory(module, contextProvider, apiProvider);
  }

  public static UrlSelector proxyProvideUrlSelector(
      ApplicationModule instance, Context context, Api api) {
    return Preconditions.checkNotNull(
        instance.provideUrlSelector(context, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
