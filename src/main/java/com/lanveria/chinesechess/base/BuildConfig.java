package com.lanveria.chinesechess.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.lanveria.chinesechess.platform91";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "platform91";
  public static final int VERSION_CODE = 409;
  public static final String VERSION_NAME = "4.0.9";
  public static final boolean SUPPORT_SHARED = true;
  public static final String gameAct = "com.lanveria.chinesechess.platform91.Game";
}
