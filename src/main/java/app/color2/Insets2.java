/*
 * Immutable left, top, right and bottom integer insets, with conversion to and from platform
 * Insets, per-side max and min, and value equality. Values built through of are the shared ZERO
 * instance whenever all four sides are 0. The public constructor always makes a new object, so
 * compare with equals rather than by identity.
 */
package app.color2;

import android.graphics.Insets;

import androidx.appcompat.widget.e1_2;

import app.outline.Outlines;
import app.state2.ActionCallback;

public final class Insets2 {
    public static final Insets2 ZERO = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(final int left, final int top, final int right, final int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 fromPlatform(final android.graphics.Insets insets) {
        // Passes the results of e1_2.d, f, g and h as left, top, right and bottom, in that order.
        return of(e1_2.d(insets), e1_2.f(insets), e1_2.g(insets), e1_2.h(insets));
    }

    public static Insets2 max(final Insets2 windowInsets, final Insets2 windowInsets2) {
        // Takes the larger value on each side. For example, (10,0,5,0) and (0,20,5,0) give
        // (10,20,5,0).
        return of(Math.max(windowInsets.left, windowInsets2.left), Math.max(windowInsets.top, windowInsets2.top), Math.max(windowInsets.right, windowInsets2.right), Math.max(windowInsets.bottom, windowInsets2.bottom));
    }

    public static Insets2 min(final Insets2 windowInsets, final Insets2 windowInsets2) {
        // Takes the smaller value on each side. For example, (10,0,5,0) and (0,20,5,0) give all
        // zeros, so the result is ZERO.
        return of(Math.min(windowInsets.left, windowInsets2.left), Math.min(windowInsets.top, windowInsets2.top), Math.min(windowInsets.right, windowInsets2.right), Math.min(windowInsets.bottom, windowInsets2.bottom));
    }

    public static Insets2 of(final int left, final int top, final int right, final int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return Insets2.ZERO;
        }
        return new Insets2(left, top, right, bottom);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match and rejects null. Because the class is final, this accepts
        // the same objects instanceof would.
        if (o != null && Insets2.class == o.getClass()) {
            final Insets2 insets = (Insets2)o;
            return this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses a 31-based hash over left, top, right and bottom, in that order. Equal insets
        // always give equal hashes, consistent with equals.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public android.graphics.Insets toPlatformInsets() {
        // The four sides go to ActionCallback.createInsets in the same left, top, right, bottom
        // order that fromPlatform reads.
        return ActionCallback.createInsets(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public String toString() {
        // The builder ends with ", bottom="; Outlines.appendAndBuild receives it together with the
        // bottom value and the closing brace.
        return Outlines.appendAndBuild(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom="), this.bottom, '}');
    }
}
