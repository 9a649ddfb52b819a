/*
 * Turns a list of PathSegment nodes into calls on a Compose Path, replacing elliptical arcs with a
 * run of cubic pieces. applyNodes walks the list once and keeps the pen position, the last control
 * point and the start of the current subpath in local floats. Relative nodes add to the pen and
 * absolute ones replace it. Arc nodes go to addArc with the pen as their start point, and addArc
 * passes each piece's two control points and end point to the same target.
 */
package app.graphics.vector;

import androidx.compose.ui.graphics.Path;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class PathUtils {
    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic segments.
    public static final void addArc(Path path, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double theta, boolean largeArc, boolean sweep) {
        // theta is in degrees. Both end points are rotated by -theta and divided by the radii,
        // which maps the ellipse onto a unit circle, and the following steps work in that space.
        double thetaRadians = (theta / 180) * 3.141592653589793d;
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double x0p = ((y0 * sinTheta) + (x0 * cosTheta)) / radiusX;
        double y0p = ((y0 * cosTheta) + ((-x0) * sinTheta)) / radiusY;
        double x1p = ((y1 * sinTheta) + (x1 * cosTheta)) / radiusX;
        double y1p = ((y1 * cosTheta) + ((-x1) * sinTheta)) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double cx = (x0p + x1p) / 2.0d;
        double cy = (y0p + y1p) / 2.0d;
        // This is the squared chord length in unit space; a zero chord means start and end
        // coincide, so nothing is added.
        double distanceSquared = (dy * dy) + (dx * dx);
        if (distanceSquared == 0.0d) {
            return;
        }
        // For two points on a unit circle, the center lies sqrt(1 - d²/4) from the chord midpoint,
        // which equals d·root with root = sqrt(1/d² - 1/4); a negative value means the chord is
        // longer than the diameter 2.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            // Radii too small to reach the end point: scale them up and retry.
            double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            addArc(path, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, theta, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        // The chord vector scaled by root and turned a quarter turn is the offset from the
        // midpoint to the center; the flag pair picks the side of the chord, which decides between
        // the short and the long arc.
        if (largeArc == sweep) {
            cx -= scaledDy;
            cy += scaledDx;
        } else {
            cx += scaledDy;
            cy -= scaledDx;
        }
        double startAngle = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - startAngle;
        // The atan2 difference lies in (-2π, 2π); one full turn is added or removed when its sign
        // disagrees with the sweep flag, so sweep true with -π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0d)) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        // The center is scaled back by the radii and rotated by theta into the path's coordinates.
        double centerX = (scaledCx * cosTheta) - (scaledCy * sinTheta);
        double centerY = (scaledCy * cosTheta) + (scaledCx * sinTheta);
        // Each cubic covers at most π/4 radians: a half-turn sweep of π gives ceil(4) = 4 segments
        // of π/4 each.
        int segments = (int) Math.ceil(Math.abs((sweepAngle * 4) / 3.141592653589793d));
        double cosRotation = Math.cos(thetaRadians);
        double sinRotation = Math.sin(thetaRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosRotation;
        double radiusYSin = radiusY * sinRotation;
        double negRadiusXSin = negRadiusX * sinRotation;
        double radiusYCos = radiusY * cosRotation;
        double segmentAngle = sweepAngle / segments;
        // startDeriv and endDeriv are derivatives of the rotated ellipse with respect to the
        // angle, used as the tangent directions at each segment end.
        double startDerivX = (negRadiusXCos * sinStart) - (radiusYSin * cosStart);
        int i = 0;
        double startDerivY = (cosStart * radiusYCos) + (sinStart * negRadiusXSin);
        while (i < segments) {
            double endAngle = startAngle + segmentAngle;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            double endX = ((radiusX * cosRotation) * cosEnd) + centerX - (radiusYSin * sinEnd);
            double endY = (radiusYCos * sinEnd) + ((radiusX * sinRotation * cosEnd) + centerY);
            double endDerivX = (negRadiusXCos * sinEnd) - (radiusYSin * cosEnd);
            double endDerivY = (cosEnd * radiusYCos) + (sinEnd * negRadiusXSin);
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2);
            // alpha is the tangent length factor for a cubic spanning delta; the control points
            // sit alpha times the derivative after the start and before the end.
            double alpha = ((Math.sqrt((3.0d * tan * tan) + 4) - 1) * Math.sin(delta)) / 3;
            path.c((float) ((startDerivX * alpha) + x0), (float) ((startDerivY * alpha) + y0), (float) (endX - (alpha * endDerivX)), (float) (endY - (alpha * endDerivY)), (float) endX, (float) endY);
            // Each segment's end point and derivative become the next start, so consecutive pieces
            // join with matching tangents.
            x0 = endX;
            i++;
            startAngle = endAngle;
            startDerivY = endDerivY;
            startDerivX = endDerivX;
            y0 = endY;
        }
    }

    /**
     * Any node type not handled below throws NoWhenBranchMatchedException.
     */
    public static final void applyNodes(List<? extends PathSegment> path, Path target) {
        int firstPointX = target.l();
        target.h();
        target.o(firstPointX);
        // previousNode starts as the first node, or ClosePath for an empty list, and then trails
        // one node behind; its isCurve and isQuad flags decide whether a smooth node reflects the
        // last control point.
        PathSegment previousNode = path.isEmpty() ? ClosePath.INSTANCE : path.get(0);
        Iterator<? extends PathSegment> it = path.iterator();
        // The pen, the last control point and the subpath start all begin at the origin.
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (it.hasNext()) {
            PathSegment pathNode = it.next();
            // Closing returns the pen to the subpath start and puts the control point there too,
            // so any reflection right after a close is zero.
            if (pathNode instanceof ClosePath) {
                target.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (pathNode instanceof RelativeMoveTo) {
                float dx = ((RelativeMoveTo) pathNode).dx;
                currentX += dx;
                float dy = ((RelativeMoveTo) pathNode).dy;
                currentY += dy;
                target.d(dx, dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (pathNode instanceof MoveTo) {
                currentX = ((MoveTo) pathNode).x;
                currentY = ((MoveTo) pathNode).y;
                target.a(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (pathNode instanceof RelativeLineTo) {
                float dy = ((RelativeLineTo) pathNode).dy;
                float dx = ((RelativeLineTo) pathNode).dx;
                target.s(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (pathNode instanceof LineTo) {
                currentY = ((LineTo) pathNode).y;
                currentX = ((LineTo) pathNode).x;
                target.b(currentX, currentY);
            } else if (pathNode instanceof RelativeHorizontalLineTo) {
                float dx = ((RelativeHorizontalLineTo) pathNode).dx;
                target.s(dx, 0.0f);
                currentX += dx;
            } else if (pathNode instanceof HorizontalLineTo) {
                currentX = ((HorizontalLineTo) pathNode).x;
                target.b(currentX, currentY);
            } else if (pathNode instanceof RelativeVerticalLineTo) {
                float dy = ((RelativeVerticalLineTo) pathNode).dy;
                target.s(0.0f, dy);
                currentY += dy;
            } else if (pathNode instanceof VerticalTo) {
                currentY = ((VerticalTo) pathNode).offsetY;
                target.b(currentX, currentY);
            } else if (pathNode instanceof PathCubicTo) {
                PathCubicTo cubicTo = (PathCubicTo) pathNode;
                target.e(cubicTo.dx1, cubicTo.dy1, cubicTo.dx2, cubicTo.dy2, cubicTo.dx3, cubicTo.dy3);
                controlX = cubicTo.dx2 + currentX;
                controlY = cubicTo.dy2 + currentY;
                currentX += cubicTo.dx3;
                currentY += cubicTo.dy3;
            } else if (pathNode instanceof CurveTo) {
                CurveTo curveTo = (CurveTo) pathNode;
                target.c(curveTo.x1, curveTo.y1, curveTo.x2, curveTo.y2, curveTo.x3, curveTo.y3);
                controlX = curveTo.x2;
                controlY = curveTo.y2;
                currentX = curveTo.x3;
                currentY = curveTo.y3;
            } else if (pathNode instanceof RelativeSmoothCurveTo) {
                float reflectedDy;
                float reflectedDx;
                // The reflection is the pen minus the last control point in relative terms: pen
                // (10, 10) and control (6, 8) give (4, 2). Without a flagged predecessor the
                // offset is (0, 0).
                if (previousNode.isCurve) {
                    reflectedDy = currentY - controlY;
                    reflectedDx = currentX - controlX;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeSmoothCurveTo smoothCurveTo = (RelativeSmoothCurveTo) pathNode;
                target.e(reflectedDx, reflectedDy, smoothCurveTo.getDx1(), smoothCurveTo.getDy1(), smoothCurveTo.getDx2(), smoothCurveTo.getDy2());
                controlX = smoothCurveTo.getDx1() + currentX;
                controlY = smoothCurveTo.getDy1() + currentY;
                currentX = smoothCurveTo.getDx2() + currentX;
                currentY = smoothCurveTo.getDy2() + currentY;
            } else if (pathNode instanceof SmoothQuadTo) {
                // Here the reflection is absolute, 2·pen − control, and it is written into
                // currentX and currentY before use: pen (10, 10) and control (6, 8) give (14, 12).
                if (previousNode.isCurve) {
                    currentX = currentX * 2 - controlX;
                    currentY = 2 * currentY - controlY;
                }
                SmoothQuadTo smoothQuadTo = (SmoothQuadTo) pathNode;
                target.c(currentX, currentY, smoothQuadTo.getX1(), smoothQuadTo.getY1(), smoothQuadTo.getX2(), smoothQuadTo.getY2());
                controlX = smoothQuadTo.getX1();
                controlY = smoothQuadTo.getY1();
                currentX = smoothQuadTo.getX2();
                currentY = smoothQuadTo.getY2();
            } else if (pathNode instanceof RelativeQuadTo) {
                RelativeQuadTo quadTo = (RelativeQuadTo) pathNode;
                target.j(quadTo.getDx1(), quadTo.getDy1(), quadTo.getDx2(), quadTo.getDy2());
                controlX = quadTo.getDx1() + currentX;
                controlY = quadTo.getDy1() + currentY;
                currentX = quadTo.getDx2() + currentX;
                currentY = quadTo.getDy2() + currentY;
            } else if (pathNode instanceof ReflectiveQuadTo) {
                ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) pathNode;
                target.p(reflectiveQuadTo.getX1(), reflectiveQuadTo.getY1(), reflectiveQuadTo.getX2(), reflectiveQuadTo.getY2());
                controlX = reflectiveQuadTo.getX1();
                controlY = reflectiveQuadTo.getY1();
                currentX = reflectiveQuadTo.getX2();
                currentY = reflectiveQuadTo.getY2();
            } else if (pathNode instanceof RelativeSmoothQuadTo) {
                float reflectedDx;
                float reflectedDy;
                if (previousNode.isQuad) {
                    reflectedDx = currentX - controlX;
                    reflectedDy = currentY - controlY;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeSmoothQuadTo smoothQuadTo = (RelativeSmoothQuadTo) pathNode;
                target.j(reflectedDx, reflectedDy, smoothQuadTo.getDx(), smoothQuadTo.getDy());
                controlX = reflectedDx + currentX;
                controlY = reflectedDy + currentY;
                currentX = smoothQuadTo.getDx() + currentX;
                currentY = smoothQuadTo.getDy() + currentY;
            } else if (pathNode instanceof SmoothCurveTo) {
                // Reflects when previousNode is a quad, then keeps the reflected point as control
                // and the given point as the new pen.
                if (previousNode.isQuad) {
                    currentX = currentX * 2 - controlX;
                    currentY = 2 * currentY - controlY;
                }
                SmoothCurveTo smoothCurveTo = (SmoothCurveTo) pathNode;
                target.p(currentX, currentY, smoothCurveTo.getX(), smoothCurveTo.getY());
                float endX = smoothCurveTo.getX();
                float endY = smoothCurveTo.getY();
                controlX = currentX;
                currentX = endX;
                controlY = currentY;
                currentY = endY;
            } else if (pathNode instanceof ArcTo) {
                ArcTo arcTo = (ArcTo) pathNode;
                controlX = arcTo.getDx() + currentX;
                controlY = arcTo.getDy() + currentY;
                addArc(target, currentX, currentY, controlX, controlY, arcTo.getHorizontalRadius(), arcTo.getVerticalRadius(), arcTo.getTheta(), arcTo.isLargeArc(), arcTo.isPositiveSweep());
                currentX = controlX;
                currentY = controlY;
            } else {
                if (!(pathNode instanceof RelativeArcTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                // This branch gives getX and getY to addArc as the end point unchanged and then
                // moves the pen there.
                RelativeArcTo arcTo = (RelativeArcTo) pathNode;
                addArc(target, currentX, currentY, arcTo.getX(), arcTo.getY(), arcTo.getHorizontalRadius(), arcTo.getVerticalRadius(), arcTo.getTheta(), arcTo.isLargeArc(), arcTo.isPositiveSweep());
                controlX = arcTo.getX();
                controlY = arcTo.getY();
                currentX = controlX;
                currentY = controlY;
            }
            previousNode = pathNode;
        }
    }
}
