/*
 * Dagger factory that creates CenterUnityAdapter instances from a provided Context, with a static
 * path for direct construction.
 */
package es.braratra.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CenterUnityAdapter_Factory implements Factory<CenterUnityAdapter> {
  private final Provider<Context> contextProvider;

  public CenterUnityAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CenterUnityAdapter get() {
    // Each call creates a separate adapter, taking a Context from the provider at that moment.
    return provideInstance(contextProvider);
  }

  public static CenterUnityAdapter provideInstance(Provider<Context> contextProvider) {
    return new CenterUnityAdapter(contextProvider.get());
  }

  public static CenterUnityAdapter_Factory create(Provider<Context> contextProvider) {
    return new CenterUnityAdapter_Factory(contextProvider);
  }

  public static CenterUnityAdapter newCenterUnityAdapter(Context context) {
    return new CenterUnityAdapter(context);
  }
}
