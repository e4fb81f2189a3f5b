/*
 * Dagger members injector that fills the fields AvizorActivity inherits from BaseActivity: a
 * Navigator and the fragment DispatchingAndroidInjector. It keeps only the providers passed at
 * construction and delegates each assignment to the static methods of
 * BaseActivity_MembersInjector, so the base class's injection logic is reused rather than
 * repeated.
 */
package com.mirerio.notifica.ui;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class AvizorActivity_MembersInjector implements MembersInjector<AvizorActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public AvizorActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AvizorActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new AvizorActivity_MembersInjector(
        navigatorProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AvizorActivity instance) {
    // Each injectMembers call asks the providers again, so whether the instance is new or shared
    // depends on the binding's scope.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
