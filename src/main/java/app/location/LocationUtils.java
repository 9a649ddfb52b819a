/*
 * Reports whether location is on. From API 28 it defers to WindowUtilsKt.isLocationEnabled; on
 * older releases it returns true when either the network or the gps provider is enabled, and false
 * otherwise.
 */
package app.location;

import android.location.LocationManager;
import android.os.Build;

import app.compat.WindowUtilsKt;

import java.util.WeakHashMap;

public abstract class LocationUtils {
    static {
        new WeakHashMap();
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return WindowUtilsKt.isLocationEnabled(locationManager);
        }
        if (locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
            return true;
        }
        return false;
    }
}
