/*
 * Value holder for two colors kept as packed long values; equality and hashing treat them as
 * unsigned longs through Kotlin's ULong helpers, and toString prints each one through ColorValue's
 * display formatting.
 */
package app.steps;

import graphics.ColorValue;

import kotlin.ULong;

public final class TransferTextColors {
    public final long mainTextColor;
    public final long infoTextColor;

    public TransferTextColors(long mainTextColor, long infoTextColor) {
        this.mainTextColor = mainTextColor;
        this.infoTextColor = infoTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once; otherwise both colors must match.
        if (this != obj) {
            if (!(obj instanceof TransferTextColors)) {
                return false;
            }
            int v1 = ColorValue.stability;
            return ULong.equals_impl0(this.mainTextColor, ((TransferTextColors) obj).mainTextColor) && ULong.equals_impl0(this.infoTextColor, ((TransferTextColors) obj).infoTextColor);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int v1 = ColorValue.stability;
        // Combines the two color hashes as main * 31 + info, so swapping the two colors usually
        // changes the hash.
        return ULong.hashCode_impl(this.mainTextColor) * 31 + ULong.hashCode_impl(this.infoTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TransferSenderRecipientTextColors(mainTextColor=");
        sb.append(ColorValue.toDisplayString(this.mainTextColor));
        sb.append(", infoTextColor=");
        sb.append(ColorValue.toDisplayString(this.infoTextColor));
        sb.append(")");

        return sb.toString();
    }
}
