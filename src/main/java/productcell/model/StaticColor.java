/*
 * Wraps one fixed colour held as a long. Equality and hashing treat that long as an unsigned ULong
 * value.
 */
package productcell.model;

import app.util.CommonUtils2;

import colors.ColorValue;

import kotlin.ULong;

import app.support2.SharedFactories;

public final class StaticColor extends SharedFactories {
    public final long color;

    public StaticColor(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticColor)) {
            return false;
        }
        long otherColor = ((StaticColor) obj).color;
        int marker = ColorValue.marker;
        // Equality depends only on the two longs, so two StaticColor objects are equal exactly
        // when their colour bits match.
        return ULong.equals_impl0(this.color, otherColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        return ULong.hashCode_impl(this.color);
    }

    @Override
    public final String toString() {
        // Prints the colour through ColorValue.format rather than as a raw number.
        return CommonUtils2.concatThree("StaticColor(color=", ColorValue.format(this.color), ")");
    }
}
