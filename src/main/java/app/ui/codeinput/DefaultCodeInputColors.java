/*
 * Immutable set of three color values stored as raw longs for a code input. The interface getters
 * map the fields crosswise: background returns unfilledTextColor, border returns filledTextColor
 * and text returns errorTextColor. equals, hashCode and toString each cover all three fields.
 */
package app.ui.codeinput;

import app.util.CommonUtils2;
import app.util.ext.GeneralUtils;
import app.coroutine.context.DeepLinkArgs;

import color.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors;

public final class DefaultCodeInputColors implements ViennaCodeInputColors {

    /**
     * Raw long bits; ULong helpers compare and hash them as unsigned values, and
     * ColorValue.asString formats them.
     */
    public final long filledTextColor;
    public final long unfilledTextColor;
    public final long errorTextColor;

    public DefaultCodeInputColors(final long filledTextColor, final long unfilledTextColor, final long errorTextColor) {
        this.filledTextColor = filledTextColor;
        this.unfilledTextColor = unfilledTextColor;
        this.errorTextColor = errorTextColor;
    }

    @Override
    public long getBackgroundColor() {
        return unfilledTextColor;
    }

    @Override
    public long getBorderColor() {
        return filledTextColor;
    }

    @Override
    public long getTextColor() {
        return errorTextColor;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultCodeInputColors)) {
            return false;
        }

        final DefaultCodeInputColors otherErrorTextColor = (DefaultCodeInputColors) other;
        final int colorMarker = ColorValue.marker;

        if (!ULong.equals_impl0(filledTextColor, otherErrorTextColor.filledTextColor)) {
            return false;
        }
        if (!ULong.equals_impl0(unfilledTextColor, otherErrorTextColor.unfilledTextColor)) {
            return false;
        }
        // The empty then-branch falls through to return false, so the method returns true only
        // when all three colors match.
        if (!ULong.equals_impl0(errorTextColor, otherErrorTextColor.errorTextColor)) {

        } else {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int colorMarker = ColorValue.marker;
        // The filled color's hash times 31 is combined with unfilledTextColor by
        // DeepLinkArgs.combineHash, then errorTextColor's ULong hash is added, so all three colors
        // feed the hash just as they feed equals.
        return ULong.hashCode_impl(errorTextColor) + DeepLinkArgs.combineHash((ULong.hashCode_impl(filledTextColor)) * 31, 31, unfilledTextColor);
    }

    @Override
    public String toString() {
        final String filledTextColorStr = ColorValue.asString(filledTextColor);
        final String unfilledTextColorStr = ColorValue.asString(unfilledTextColor);
        final String borderColorStr = ColorValue.asString(errorTextColor);

        // borderColorStr holds the formatted errorTextColor; the first call takes the prefix, two
        // colors and the errorTextColor label, and the second takes that result, the error color
        // and the closing parenthesis.
        return CommonUtils2.appendAndToString(GeneralUtils.concatStrings("ViennaDefaultCodeInputColors(filledTextColor=", filledTextColorStr,
                ", unfilledTextColor=", unfilledTextColorStr, ", errorTextColor="), borderColorStr, ")");
    }
}
