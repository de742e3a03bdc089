package com.brabevo.rb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.brabevo.rb";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.0";
  // Fields from default config.
  public static final long VERSION_CODE = 1L;
}
