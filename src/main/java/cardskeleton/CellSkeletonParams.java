/*
 * Holds a cell skeleton's top and bottom padding, height and width fraction as public final
 * floats, with equals, hashCode and toString built from all four.
 */
package cardskeleton;

import app.messages.Utils2;
import app.swipe.math.FloatUtils;

/**
 * Параметры скелетона ячейки: отступы сверху и снизу, высота и доля ширины.
 */
public final class CellSkeletonParams {

    public final float topPadding;
    public final float bottomPadding;
    public final float height;
    public final float widthFraction;

    public CellSkeletonParams(float topPadding, float bottomPadding, float height, float widthFraction) {
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.height = height;
        this.widthFraction = widthFraction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CellSkeletonParams) {
                CellSkeletonParams other = (CellSkeletonParams) o;
                // The first three fields compare through FloatUtils.areEqual and widthFraction
                // through Float.compare, which treats two NaNs as equal and 0.0f and -0.0f as
                // different.
                if (FloatUtils.areEqual(topPadding, other.topPadding)
                        && FloatUtils.areEqual(bottomPadding, other.bottomPadding)
                        && FloatUtils.areEqual(height, other.height)
                        && Float.compare(widthFraction, other.widthFraction) == 0
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from topPadding's hash times 31, folds in bottomPadding and height through
        // Utils2.hashFloat, then adds widthFraction's hash without a further multiply.
        int result = Float.hashCode(this.topPadding) * 31;
        result = Utils2.hashFloat(this.bottomPadding, result, 31);
        result = Utils2.hashFloat(this.height, result, 31);
        return Float.hashCode(this.widthFraction) + result;
    }

    @Override
    public final String toString() {
        String topPaddingText = FloatUtils.format(this.topPadding);
        String bottomPaddingText = FloatUtils.format(this.bottomPadding);
        String heightText = FloatUtils.format(this.height);
        // widthFraction is appended with Java's default float-to-string conversion, unlike the
        // other three fields, which go through FloatUtils.format.
        return "CellSkeletonParams(topPadding=" + topPaddingText + ", bottomPadding=" + bottomPaddingText + ", height=" + heightText + ", widthFraction=" + this.widthFraction + ")";
    }
}
