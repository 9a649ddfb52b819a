/*
 * Static helpers for animation math and paths: clamping, a floored modulus, interpolation,
 * rebuilding an android Path from ShapeData curves, and adding a resolved KeyPath when it fully
 * matches a content's name.
 */
package animation.util;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;
import app.util.ext.GeneralUtils;


public abstract class MiscUtils {

    public static final PointF tempPoint = new PointF();

    public static float lerp(float a, float b, float t) {
        return GeneralUtils.mapRange(b, a, t, a);
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
    public static int clampAlpha(final int n) {
        return Math.max(0, Math.min(255, n));
    }

    // Floored modulus of the operands truncated to int.
    public static int floorDiv(float dividend, float divisor) {
        // Both operands are truncated toward zero first, so a divisor between -1 and 1 becomes 0
        // and throws ArithmeticException. Example: -7 and 3 give quotient -2 and remainder -1; the
        // signs differ and the remainder is nonzero, so the quotient drops to -3 and the result is
        // -7 - 3 * -3 = 2.
        int x = (int)dividend;
        int y = (int)divisor;
        int quotient = x / y;
        int sameSign = (x ^ y) >= 0 ? 1 : 0;
        int remainder = x % y;
        return x - y * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
    }

    public static void addShapeToPath(ShapeData shape, Path path) {
        path.reset();
        PointF initialPoint = shape.getInitialPoint();
        List<CubicCurveData> curves = shape.getCurves();
        path.moveTo(initialPoint.x, initialPoint.y);
        float startX = initialPoint.x;
        float startY = initialPoint.y;
        // The pen position is tracked in the shared static tempPoint, which each call overwrites.
        PointF currentPoint = tempPoint;
        currentPoint.set(startX, startY);

        for(int index = 0; index < curves.size(); ++index) {
            CubicCurveData segment = curves.get(index);
            PointF controlPoint1 = segment.getControlPoint1();
            PointF controlPoint2 = segment.getControlPoint2();
            PointF vertex = segment.getVertex();
            // A cubic whose first control point sits on the pen and whose second sits on the end
            // vertex is a straight line, so lineTo is emitted instead; for example pen (0,0),
            // controls (0,0) and (5,5), vertex (5,5).
            if (controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }

            currentPoint.set(vertex.x, vertex.y);
        }

        if (shape.isClosed()) {
            path.close();
        }
    }

    public static void addMatchingKeyPath(final KeyPath keyPath, final int depth, final ArrayList list, final KeyPath partialKeyPath, final KeyPathElementContent keyPathElementContent) {
        if (keyPath.fullyResolvesTo(keyPathElementContent.getName(), depth)) {
            list.add(partialKeyPath.addKey(keyPathElementContent.getName()).resolve(keyPathElementContent));
        }
    }

}
