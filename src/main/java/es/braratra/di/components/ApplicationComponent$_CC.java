/*
 * Static bridge that casts an untyped instance to AndroidApplication and passes it to inject.
 */
package es.braratra.di.components;

import es.braratra.AndroidApplication;

public final class ApplicationComponent$_CC {
  public static void $default$inject(ApplicationComponent _this, Object instance) {
    _this.inject((AndroidApplication) instance);
  }
}
