/*
 * Immutable pair of packed color values for a card's title and subtitle text, with value equality,
 * so equal pairs compare and hash alike. equals and hashCode work on the raw 64-bit values through
 * ULong helpers, and toString renders both colors in readable form.
 */
package app.ucard2;

import app.graphics.ColorValue;
import app.util.CommonUtils2;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors;

public final class DefaultUcardTextColors implements ViennaUcardTextContainerColors {
    public final long subtitleTextColor;
    public final long titleTextColor;

    public DefaultUcardTextColors(long j, long j2) {
        this.titleTextColor = j;
        this.subtitleTextColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultUcardTextColors)) {
            return false;
        }
        DefaultUcardTextColors defaultUcardTextColors = (DefaultUcardTextColors) obj;
        // The title is read through its getter and the subtitle through its field. Both return the
        // stored values, so mixing the two styles does not change the result.
        return ULong.equals_impl0(getTitleTextColor_0d7_KjU(), defaultUcardTextColors.getTitleTextColor_0d7_KjU()) && ULong.equals_impl0(this.subtitleTextColor, defaultUcardTextColors.subtitleTextColor);
    }

    @Override
    public long getTitleTextColor_0d7_KjU() {
        return this.titleTextColor;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combine, title hash times 31 plus subtitle hash, over the same
        // two values that equals compares.
        return ULong.hashCode_impl(this.subtitleTextColor) + (ULong.hashCode_impl(getTitleTextColor_0d7_KjU()) * 31);
    }

    @Override
    public long getSubtitleColor() {
        return this.subtitleTextColor;
    }

    @Override
    public String toString() {
        String strI = ColorValue.asString(getTitleTextColor_0d7_KjU());
        String strI2 = ColorValue.asString(this.subtitleTextColor);
        return CommonUtils2.concatFive("DefaultViennaUcardTextContainerColors(titleTextColor=", strI, ", subtitleTextColor=", strI2, ")");
    }
}
