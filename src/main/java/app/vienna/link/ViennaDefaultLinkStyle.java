/*
 * A ViennaLinkStyle that holds only a link color packed in a long. Equality and hashing depend on
 * that value alone, and toString renders it through ColorValue.colorToString.
 */
package app.vienna.link;

import app.util.CommonUtils2;

import color.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.link.v1.ViennaLinkStyle;

public final class ViennaDefaultLinkStyle implements ViennaLinkStyle {
    public final long linkColor;

    public ViennaDefaultLinkStyle(long j) {
        this.linkColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViennaDefaultLinkStyle)) {
            return false;
        }
        long j = ((ViennaDefaultLinkStyle) obj).linkColor;
        int i = ColorValue.initFlag;
        // The two colors are compared as unsigned longs, so styles match exactly when their packed
        // bits are equal.
        return ULong.equals_impl0(this.linkColor, j);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.initFlag;
        // Hashed the same way the color is compared, so equal styles give equal hash codes.
        return ULong.hashCode_impl(this.linkColor);
    }

    @Override
    public final String toString() {
        // The output is "ViennaDefaultLinkStyle(linkColor=" followed by the formatted color and
        // ")".
        return CommonUtils2.concatThree("ViennaDefaultLinkStyle(linkColor=", ColorValue.colorToString(this.linkColor), ")");
    }
}
