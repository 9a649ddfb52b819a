/*
 * A point with x and y coordinates and value equality. It also provides a hash consistent with
 * that equality, a distance helper and a "(x,y)" string form.
 */
package app.barcode2;

import app.messages.Utils2;
import app.support2.NavigationHelper;

public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Passes both points' coordinates to NavigationHelper.euclideanDistance.
     */
    public static float distance(ResultPoint resultPoint, ResultPoint resultPoint2) {
        return NavigationHelper.euclideanDistance(resultPoint.x, resultPoint.y, resultPoint2.x, resultPoint2.y);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ResultPoint) {
            ResultPoint resultPoint = (ResultPoint) obj;
            // Floats are compared exactly, with no tolerance, so (1.0, 2.0) and (1.0, 2.0001) are
            // different points.
            if (this.x == resultPoint.x && this.y == resultPoint.y) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the bit patterns of both coordinates, with x weighted by 31.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    public final String toString() {
        return Utils2.appendFloatChar(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
