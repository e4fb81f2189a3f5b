package com.mirerio.notifica;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mirerio.notifica";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.1.15";
  public static final int VERSION_CODE = 2011501;
}
