/*
 * Immutable ViennaHorizontalCardStyle value holding three packed color longs for background, title
 * and icon. The getters expose them, with getBorderColor returning iconColor. equals, hashCode and
 * toString are computed from those three fields only, so two instances with the same colors
 * compare equal.
 */
package card.size;

import app.coroutine.context.DeepLinkArgs;

import app.util.CommonUtils2;

import app.graphics.ColorValue;

import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardStyle;

public final class DefaultHorizontalCardStyle implements ViennaHorizontalCardStyle {
    public final long backgroundColor;
    public final long titleColor;
    public final long iconColor;

    public DefaultHorizontalCardStyle(long backgroundColor, long titleColor, long iconColor) {
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
        this.iconColor = iconColor;
    }

    @Override
    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * There is no separate border field: the border color is the icon color.
     */
    @Override
    public final long getBorderColor() {
        return this.iconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultHorizontalCardStyle)) {
            return false;
        }
        DefaultHorizontalCardStyle defaultHorizontalCardStyle = (DefaultHorizontalCardStyle) obj;
        int i = ColorValue.stable;
        // Compares the raw longs field by field, so the colors must match exactly, with no
        // tolerance.
        return this.backgroundColor == defaultHorizontalCardStyle.backgroundColor && this.titleColor == defaultHorizontalCardStyle.titleColor && this.iconColor == defaultHorizontalCardStyle.iconColor;
    }

    @Override
    public final long getTitleColor() {
        return this.titleColor;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        // Mixes backgroundColor's hash times 31 with titleColor through DeepLinkArgs.combineHash,
        // then adds iconColor's hash.
        int hash = DeepLinkArgs.combineHash(Long.hashCode(this.backgroundColor) * 31, 31, this.titleColor);
        return Long.hashCode(this.iconColor) + hash;
    }

    @Override
    public final String toString() {
        // Each color is formatted by ColorValue.describe before it is placed in the text.
        String backgroundText = ColorValue.describe(this.backgroundColor);
        String titleText = ColorValue.describe(this.titleColor);
        String iconText = ColorValue.describe(this.iconColor);
        return CommonUtils2.appendTwoAndGet(new StringBuilder("DefaultViennaHorizontalCardStyle(backgroundColor=").append(backgroundText).append(", titleColor=").append(titleText).append(", iconColor="), iconText, ")");
    }
}
