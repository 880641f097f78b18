/*
 * Holds the app's custom maps permission name as a constant.
 */
package com.talrera.tourist.fragment;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.talrera.tourist.fragment.permission.MAPS_RECEIVE";
  }
}
