/*
 * Describes one fling by its initial velocity, total distance and duration, and reads the distance
 * covered and the velocity at any play time from FlingCurves. The sign of initialVelocity sets the
 * direction of both results.
 */
package app.animation3;

import app.messages.Utils2;

public final class FlingInfo {

    public final float initialVelocity;

    public final float distance;

    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final float getDistanceAt(long playTime) {
        // Progress is playTime/duration, so 150 of 300 gives 0.5. A non-positive duration treats
        // the fling as finished, and times past the end are clamped by computeFlingResult.
        float px = this.duration > 0 ? ((float) playTime / (float) this.duration) : 1.0f;
        FlingResult flingResult = FlingCurves.computeFlingResult(px);
        return Math.signum(this.initialVelocity) * this.distance * flingResult.distanceCoefficient;
    }

    public final float getVelocityAt(long playTime) {
        float px = this.duration > 0 ? ((float) playTime / (float) this.duration) : 1.0f;
        FlingResult flingResult = FlingCurves.computeFlingResult(px);
        // Turns the curve slope per unit progress into distance per unit playTime, then multiplies
        // by 1000.
        return Math.signum(this.initialVelocity) * flingResult.velocityCoefficient * this.distance / ((float) this.duration) * 1000.0f;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which is consistent with
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration) + Utils2.hashFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
