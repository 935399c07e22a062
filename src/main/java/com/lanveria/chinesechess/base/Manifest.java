package com.lanveria.chinesechess.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission names are prefixed with the application ID from BuildConfig.
   */
  public static final class permission {
    public static final String TT_PANGOLIN="com.lanveria.chinesechess.platform91.openadsdk.permission.TT_PANGOLIN";
  }
}
