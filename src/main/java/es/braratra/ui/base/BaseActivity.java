/*
 * Base for activities that receive Dagger injections. onCreate injects the activity's fields, and
 * support fragments that ask through supportFragmentInjector then get the injected dispatching
 * injector. Subclasses swap fragments into a container and set slide transitions through the
 * protected helpers.
 */
package es.braratra.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.mirerio.notifica.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import es.braratra.ui.utils.Navigator;

import javax.inject.Inject;

abstract public class BaseActivity extends AppCompatActivity
    implements HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

  @Inject
  public Navigator navigator;

  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentDispatchingAndroidInjector;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate because restoring fragments there may already ask this
    // activity for the fragment injector.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  protected void addFragment(int containerViewId, Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(containerViewId, fragment);
    transaction.commit();
  }

  /**
   * The replaced fragment goes on the back stack, so Back restores it; addFragment commits without
   * a back stack entry.
   */
  public void replaceFragment(int containerViewId, Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.addToBackStack(null);
    transaction.replace(containerViewId, fragment);
    transaction.commit();
  }

  protected void overridePendingTransitionEnter() {
    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
  }

  /**
   * Exit uses the same two animations as enter, with their roles swapped.
   */
  protected void overridePendingTransitionExit() {
    overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
  }
}
