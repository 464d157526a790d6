/*
 * Exposes this app's custom permission name as a compile-time string constant.
 */
package com.lanvaria.cgb473629;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE="com.lanvaria.cgb473629.permission.JPUSH_MESSAGE";
  }
}
