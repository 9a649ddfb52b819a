package mercator;

import geometry.Point2;

/**
 * A top-left origin [Point2] in the Mercator world, with
 * the horizontal x-axis increasing eastward and the vertical y-axis increasing
 * *southward*.
 */
public final class WorldPoint extends Point2 {
    
    /**
     * Coordinates are world units; y grows downward, so points further north have smaller y.
     */
    public WorldPoint(double x, double y) {
        super(x, y);
    }
}
