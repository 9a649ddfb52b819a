/*
 * Pairs a main and an info text color, each stored as a long, as a value object compared field by
 * field and printed through ColorValue.
 */
package ui.theme;

import app.util.CommonUtils2;

import graphics.ColorValue;

import kotlin.ULong;

public final class TransferDirectionColor {
    public final long mainTextColor;
    public final long infoTextColor;

    public TransferDirectionColor(long mainTextColor, long infoTextColor) {
        this.mainTextColor = mainTextColor;
        this.infoTextColor = infoTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDirectionColor)) {
            return false;
        }
        TransferDirectionColor transferDirectionColor = (TransferDirectionColor) obj;
        // Each color is compared as its raw long bits through ULong, so both colors must match.
        return ULong.equals_impl0(this.mainTextColor, transferDirectionColor.mainTextColor) && ULong.equals_impl0(this.infoTextColor, transferDirectionColor.infoTextColor);
    }

    @Override
    public final int hashCode() {
        // The main color hash is weighted by 31: if main hashes to 2 and info to 5, the result is
        // 5 + 2 × 31 = 67.
        return ULong.hashCode_impl(this.infoTextColor) + (ULong.hashCode_impl(this.mainTextColor) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatFive("ZalsaVanTransferDirectionColor(mainTextColor=", ColorValue.toDisplayString(this.mainTextColor), ", infoTextColor=", ColorValue.toDisplayString(this.infoTextColor), ")");
    }
}
