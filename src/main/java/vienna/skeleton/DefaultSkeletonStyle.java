/*
 * Immutable value holding two packed long colors for skeleton placeholders, with equality, hashing
 * and a readable string all based on both colors.
 */
package vienna.skeleton;

import app.graphics.ColorValue;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

/**
 * Skeleton style that animates between a start color and an end color.
 */
public final class DefaultSkeletonStyle implements ViennaSkeletonStyle {

    public final long startColor;
    public final long endColor;

    public DefaultSkeletonStyle(final long startColor, final long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * @return the end color of the skeleton animation.
     */
    @Override
    public final long getBaseColor() {
        return endColor;
    }

    /**
     * @return the start color of the skeleton animation.
     */
    @Override
    public final long getHighlightColor() {
        return startColor;
    }

    @Override
    public final boolean equals(final Object other) {
        // Equality compares the raw long color values, the same two fields hashCode uses, so equal
        // styles hash alike.
        if (this == other) {
            return true;
        }

        if (!(other instanceof DefaultSkeletonStyle)) {
            return false;
        }

        final DefaultSkeletonStyle skeletonDefaults = (DefaultSkeletonStyle) other;

        if (startColor != skeletonDefaults.startColor) {
            return false;
        }

        if (endColor != skeletonDefaults.endColor) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(startColor);
        // Example: a startColor hash h1 and an endColor hash h2 give 31 * h1 + h2, so swapping the
        // two colors usually changes the hash.
        result = 31 * result + Long.hashCode(endColor);
        return result;
    }

    @Override
    public final String toString() {
        // Both colors are printed through ColorValue.toColorString rather than as raw longs.
        return "DefaultViennaSkeletonStyle("
                + "startColor=" + ColorValue.toColorString(startColor)
                + ", endColor=" + ColorValue.toColorString(endColor)
                + ")";
    }
}
