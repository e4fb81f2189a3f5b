/*
 * Dagger factory for CenterHistoryAdapter that asks its Context provider for a Context each time
 * an adapter is built.
 */
package es.braratra.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CenterHistoryAdapter_Factory implements Factory<CenterHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public CenterHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CenterHistoryAdapter get() {
    // Builds a new adapter on every call; no instance is cached here.
    return provideInstance(contextProvider);
  }

  public static CenterHistoryAdapter provideInstance(Provider<Context> contextProvider) {
    return new CenterHistoryAdapter(contextProvider.get());
  }

  public static CenterHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new CenterHistoryAdapter_Factory(contextProvider);
  }

  public static CenterHistoryAdapter newCenterHistoryAdapter(Context context) {
    // Direct construction from a given Context, with no provider involved.
    return new CenterHistoryAdapter(context);
  }
}
