/*
 * Holds the coarse and fine Android location permission names in one array.
 */
package app.permission3;

public abstract class LocationPermissions {
  public static final String[] LOCATION_PERMISSIONS =
      new String[]{
          "android.permission.ACCESS_COARSE_LOCATION",
          "android.permission.ACCESS_FINE_LOCATION"
      };
}
