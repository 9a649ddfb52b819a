/*
 * Immutable value holding four integer edges in left, top, right, bottom order, with equality,
 * hashing and text built from all four fields.
 */
package app.layout2;

import app.info.Utils2;

public final class ViewDimensions {
    /**
     * Shared all-zero instance; equals compares fields, so a fresh ViewDimensions(0, 0, 0, 0) is
     * equal to it.
     */
    public static final ViewDimensions ZERO = new ViewDimensions(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public ViewDimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewDimensions)) {
            return false;
        }
        ViewDimensions viewDimensions = (ViewDimensions) other;
        if (this.left != viewDimensions.left) {
            return false;
        }
        if (this.top != viewDimensions.top) {
            return false;
        }
        if (this.right != viewDimensions.right) {
            return false;
        }
        return this.bottom == viewDimensions.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, then top, then right, then bottom through Utils2.combineHash with multiplier
        // 31, reading the same fields as equals so equal instances hash alike.
        return Integer.hashCode(this.bottom) + Utils2.combineHash(this.right, Utils2.combineHash(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For (1, 2, 3, 4) the label pieces passed here spell ViewDimensions(left=1, top=2,
        // right=3, bottom=4).
        return Utils2.finishBuilder(Utils2.startBuilder(this.left, this.top, "ViewDimensions(left=", ", top=", ", right="), this.right, ", bottom=", this.bottom, ")");
    }
}
