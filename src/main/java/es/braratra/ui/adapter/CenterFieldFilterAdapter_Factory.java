/*
 * Dagger factory that builds a CenterFieldFilterAdapter from a Context provider, either per get
 * call or directly from a given Context.
 */
package es.braratra.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CenterFieldFilterAdapter_Factory implements Factory<CenterFieldFilterAdapter> {
  private final Provider<Context> contextProvider;

  public CenterFieldFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CenterFieldFilterAdapter get() {
    // Each get builds a new adapter from a fresh Context lookup, so adapters are not shared
    // between injections.
    return provideInstance(contextProvider);
  }

  public static CenterFieldFilterAdapter provideInstance(Provider<Context> contextProvider) {
    return new CenterFieldFilterAdapter(contextProvider.get());
  }

  public static CenterFieldFilterAdapter_Factory create(Provider<Context> contextProvider) {
    return new CenterFieldFilterAdapter_Factory(contextProvider);
  }

  public static CenterFieldFilterAdapter newCenterFieldFilterAdapter(Context context) {
    // Bypasses the provider and builds from the Context passed in.
    return new CenterFieldFilterAdapter(context);
  }
}
