/*
 * Immutable value that describes an ella rix appearance: a painter id plus background, border and
 * tint colors held as packed ColorValue longs. Equality compares all four values, hashCode mixes
 * the same four, and toString prints each color through ColorValue.toDisplayString.
 */
package ellarix;

import app.coroutine.context.DeepLinkArgs;

import app.info.Utils2;

import app.util.CommonUtils2;

import graphics.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType;

public final class DefaultEllaRixType implements ViennaEllaRixType {
    public final int painterId;
    public final long backgroundColor;
    public final long borderColor;
    public final long tintColor;

    /**
     * The parameter order differs from the field order: painterId comes third, between borderColor
     * and tintColor, so callers must pass the colors around it.
     */
    public DefaultEllaRixType(long backgroundColor, long borderColor, int painterId, long tintColor) {
        this.painterId = painterId;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.tintColor = tintColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType
    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType
    public final long getBorderColor() {
        return this.tintColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType
    public final long getTintColor() {
        return this.borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultEllaRixType)) {
            return false;
        }
        DefaultEllaRixType other = (DefaultEllaRixType) obj;
        if (this.painterId != other.painterId) {
            return false;
        }
        int marker = ColorValue.marker;
        // Colors are compared with ULong.equals_impl0 on the raw longs, so two colors match only
        // when their whole encoding matches. painterId is checked first, so a differing id returns
        // false before any color is compared.
        if (!ULong.equals_impl0(this.backgroundColor, other.backgroundColor) || !ULong.equals_impl0(this.borderColor, other.borderColor) || !ULong.equals_impl0(this.tintColor, other.tintColor)) {
            return false;
        }
        return true;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType
    public final int getPainterId() {
        return this.painterId;
    }

    @Override
    public final int hashCode() {
        // The painter id hash is multiplied by 31 and then folded with backgroundColor and
        // borderColor through two DeepLinkArgs.hashStep calls; the tint hash is added after those
        // steps.
        int i11 = Integer.hashCode(this.painterId) * 31;
        int marker = ColorValue.marker;
        return ULong.hashCode_impl(this.tintColor) + DeepLinkArgs.hashStep(DeepLinkArgs.hashStep(i11, 31, this.backgroundColor), 31, this.borderColor);
    }

    @Override
    public final String toString() {
        String backgroundColorString = ColorValue.toDisplayString(this.backgroundColor);
        String borderColorString = ColorValue.toDisplayString(this.borderColor);
        String tintString = ColorValue.toDisplayString(this.tintColor);
        // The id is written first through Utils2.intStringBuilder, the remaining colors are
        // appended by appendFourAndGet, and the tintColor field appears under the label "tint".
        return CommonUtils2.appendFourAndGet(Utils2.intStringBuilder(this.painterId, "DefaultViennaEllaRixType(painterId=", ", backgroundColor=", backgroundColorString, ", borderColor="), borderColorString, ", tint=", tintString, ")");
    }

}
