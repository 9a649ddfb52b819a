/*
 * Tabulates a spline-shaped fling distance curve and interpolates it. A static initializer fills
 * distanceTable at 101 evenly spaced progress points by bisecting two cubic curves.
 * computeFlingResult then maps a progress in [0, 1] to a distance coefficient and the local slope,
 * which FlingInfo scales into distances and velocities.
 */
package app.animation3;

import app.util.ext.GeneralUtils;

import kotlin.ranges.RangesKt;

public abstract class FlingCurves {

    /**
     * distanceTable[i] holds the curve value for progress i/100, and entry 100 is pinned to 1.
     */
    public static final float[] distanceTable = new float[101];

    // Tabulates the spline curves by bisection for every percent step
    static {
        float[] timeTable = new float[101];
        float lowerX = 0.0F;
        float lowerY = 0.0F;
        // Only indices 0 to 99 are computed here; index 100 is set after the loop. lowerX and
        // lowerY persist across iterations because alpha only grows, so each search starts from
        // the previous root, while the upper bounds reset to 1.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float upperX = 1.0F;
            float x;
            float oneMinusX;
            float tensionX;
            float cubeX;
            while (true) {
                x = (upperX - lowerX) / 2.0F + lowerX;
                oneMinusX = 1.0F - x;
                tensionX = x * 3.0F * oneMinusX;
                cubeX = x * x * x;
                float coef = (x * 0.35000002F + oneMinusX * 0.175F) * tensionX + cubeX;
                // The search stops once the cubic is within 1e-05 of alpha. For i=0 it keeps
                // halving towards 0 until the cubic drops under that tolerance.
                if (Math.abs(coef - alpha) < 1e-05) {
                    break;
                }
                if (coef > alpha) {
                    upperX = x;
                    continue;
                }
                lowerX = x;
            }
            // The root found for the first cubic is fed into the second cubic's formula to give
            // the table entry.
            distanceTable[i] = (oneMinusX * 0.5F + x) * tensionX + cubeX;
            float upperY = 1.0F;
            float y;
            float oneMinusY;
            float tensionY;
            float cubeY;
            while (true) {
                y = (upperY - lowerY) / 2.0F + lowerY;
                oneMinusY = 1.0F - y;
                tensionY = y * 3.0F * oneMinusY;
                cubeY = y * y * y;
                float coef = (oneMinusY * 0.5F + y) * tensionY + cubeY;
                if (Math.abs(coef - alpha) < 1e-05) {
                    break;
                }
                if (coef > alpha) {
                    upperY = y;
                    continue;
                }
                lowerY = y;
            }
            // Repeats the same search with the two cubics' roles swapped.
            timeTable[i] = (y * 0.35000002F + oneMinusY * 0.175F) * tensionY + cubeY;
        }
        timeTable[100] = 1.0F;
        distanceTable[100] = 1.0F;
    }

    public static double computeLogCoefficient(float distance, float fraction) {
        // Takes the natural log of 0.35·|distance| divided by fraction. A zero distance gives
        // negative infinity, and a zero fraction with nonzero distance gives positive infinity.
        return Math.log((double) (Math.abs(distance) * 0.35F) / fraction);
    }

    public static FlingResult computeFlingResult(float progress) {
        float velocityCoefficient;
        float distanceCoefficient;

        float coerced = RangesKt.coerceIn(progress, 0.0f, 1.0f);
        // Truncation picks the table segment: progress 0.456 gives i=45, which spans entries 45
        // and 46.
        int i = (int) (100 * coerced);
        // Only a clamped progress of exactly 1 gets here; the curve is then finished, so the
        // distance is 1 and the slope 0.
        if (i >= 100) {
            distanceCoefficient = 1.0f;
            velocityCoefficient = 0.0f;
        } else {
            float startFraction = i / 100.0f;
            int nextIndex = i + 1;
            float[] table = FlingCurves.distanceTable;
            float startDistance = table[i];
            // Slope over one 0.01-wide step, for example (table[46]-table[45])/0.01. It is also
            // returned as the velocity coefficient.
            float slope = (table[nextIndex] - startDistance) / ((nextIndex / 100.0f) - startFraction);
            distanceCoefficient = GeneralUtils.mapRange(coerced, startFraction, slope, startDistance);
            velocityCoefficient = slope;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
