/*
 * Immutable pair returned by computeFlingResult: the fraction of the fling distance covered and
 * the curve slope at that progress, compared by value.
 */
package app.animation3;

import app.messages.Utils2;

public final class FlingResult {

    /**
     * Reaches 1 at full progress.
     */
    public final float distanceCoefficient;

    /**
     * Slope of the distance curve per unit progress; 0 at full progress.
     */
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Standard 31-multiplier combination of both float hashes, matching the Float.compare-based
     * equals.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FlingResult(distanceCoefficient=");
        stringBuilder.append(this.distanceCoefficient);
        stringBuilder.append(", velocityCoefficient=");
        return Utils2.appendFloatChar(stringBuilder, this.velocityCoefficient, ')');
    }
}
