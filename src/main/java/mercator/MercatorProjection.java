package mercator;

import com.google.android.gms.maps.model.LatLng;

import geometry.Point2;

/**
 * Mercator map projection.
 *
 * Converts latitude and longitude coordinates (LatLng) to world points whose
 * x and y run from 0 to worldSize, and back.
 */
public final class MercatorProjection {
    final public double worldSize;
    
    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }
    
    public final LatLng toLatLng(Point2 point) {
        // Inverse of toWorldPoint. x from 0 to worldSize maps to longitude -180 to 180; y = 0
        // gives about 85.05 degrees north.
        return new LatLng(90 - Math.toDegrees(2.0 * Math.atan(Math.exp(-2.0 * (0.5 - point.y / worldSize) * Math.PI)))
                , (point.x / worldSize - 0.5) * 360);
    }
    
    public final WorldPoint toWorldPoint(LatLng latLng) {
        // Normalized Mercator coordinates in [0, 1], then scaled to the world size.
        double x = 0.5 + (latLng.longitude / 360.0);
        // Latitude 0 gives y = 0.5. Near ±90 the log ratio grows without bound, and y with it.
        double y = 0.5 + -0.5 * Math.log((1 + Math.sin(Math.toRadians(latLng.latitude))) / (1 - Math.sin(Math.toRadians(latLng.latitude)))) / (2.0 * Math.PI);
        return new WorldPoint(x * worldSize, y * worldSize);
    }
}
