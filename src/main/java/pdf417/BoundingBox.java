/*
 * Holds the four corners of a barcode region on a BitMatrix, together with the integer extents
 * derived from them. The first constructor accepts one missing side and builds it from the other
 * side's y values. The second constructor copies another box's fields, sharing its matrix and
 * point objects.
 */
package pdf417;

import com.google.zxing.NotFoundException;

import app.barcode2.ResultPoint;

import matrix.BitMatrix;

public final class BoundingBox {
    public final int maxX;
    public final int maxY;
    public final BitMatrix matrix;
    public final int minX;
    public final int minY;
    public final ResultPoint topLeft;
    public final ResultPoint topRight;
    public final ResultPoint bottomLeft;
    public final ResultPoint bottomRight;

    public BoundingBox(BitMatrix bitMatrix, ResultPoint resultPoint, ResultPoint resultPoint2, ResultPoint resultPoint3, ResultPoint resultPoint4) throws NotFoundException {
        // A side counts as missing when either of its two points is null, so a single surviving
        // point on that side is replaced as well.
        boolean z = (resultPoint == null || resultPoint2 == null) ? true : false;
        boolean z2 = (resultPoint3 == null || resultPoint4 == null) ? true : false;
        if (z && z2) {
            // With both sides missing there is nothing to anchor the box, so construction fails
            // with NotFoundException.
            throw NotFoundException.q;
        }
        // a missing side is placed on the matching edge of the matrix
        if (z) {
            resultPoint = new ResultPoint(0.0f, resultPoint3.y);
            resultPoint2 = new ResultPoint(0.0f, resultPoint4.y);
        } else if (z2) {
            resultPoint3 = new ResultPoint(bitMatrix.width - 1, resultPoint.y);
            resultPoint4 = new ResultPoint(bitMatrix.width - 1, resultPoint2.y);
        }
        this.matrix = bitMatrix;
        this.topLeft = resultPoint;
        this.bottomLeft = resultPoint2;
        this.topRight = resultPoint3;
        this.bottomRight = resultPoint4;
        // Left points give minX, right points give maxX, top points give minY and bottom points
        // give maxY, each truncated by the int cast. For example, left x values 3.7 and 2.2 give
        // minX 2.
        this.minX = (int) Math.min(resultPoint.x, resultPoint2.x);
        this.maxX = (int) Math.max(resultPoint3.x, resultPoint4.x);
        this.minY = (int) Math.min(resultPoint.y, resultPoint3.y);
        this.maxY = (int) Math.max(resultPoint2.y, resultPoint4.y);
    }

    public BoundingBox(BoundingBox boundingBox) {
        this.matrix = boundingBox.matrix;
        this.topLeft = boundingBox.topLeft;
        this.bottomLeft = boundingBox.bottomLeft;
        this.topRight = boundingBox.topRight;
        this.bottomRight = boundingBox.bottomRight;
        this.minX = boundingBox.minX;
        this.maxX = boundingBox.maxX;
        this.minY = boundingBox.minY;
        this.maxY = boundingBox.maxY;
    }
}
