/*
 * Holds the package's custom permission name as a string constant.
 */
package com.dalvevio.racinggame;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalvevio.racinggame.permission.C2D_MESSAGE";
  }
}
