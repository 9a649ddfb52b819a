/*
 * Immutable badge colours for a password rule, each held as a packed long colour value and
 * returned through the ViennaBadgeState getters. equals compares the three colours as unsigned
 * longs, hashCode combines the same three fields, and toString prints each one through
 * ColorValue.format.
 */
package ui.compose3;

import app.coroutine.context.DeepLinkArgs;

import app.util.CommonUtils2;

import app.util.ext.GeneralUtils;

import graphics.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState;

public final class PasswordRuleBadgeState implements ViennaBadgeState {
    public final long backgroundColor;
    public final long iconTint;
    public final long textColor;

    /**
     * The argument order is text, background, icon, unlike the order the fields are declared in,
     * so callers must pass the text colour first.
     */
    public PasswordRuleBadgeState(long textColor, long backgroundColor, long iconTint) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
    }

    @Override
    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final long getTextColor() {
        return this.textColor;
    }

    @Override
    public final long getIconTint() {
        return this.iconTint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRuleBadgeState)) {
            return false;
        }
        PasswordRuleBadgeState passwordRuleBadgeState = (PasswordRuleBadgeState) obj;
        int i = ColorValue.stable;
        // ULong.equals_impl0 compares the raw 64-bit values, so two states are equal only when all
        // three colours match bit for bit.
        return ULong.equals_impl0(this.textColor, passwordRuleBadgeState.textColor) && ULong.equals_impl0(this.backgroundColor, passwordRuleBadgeState.backgroundColor) && ULong.equals_impl0(this.iconTint, passwordRuleBadgeState.iconTint);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        // The text colour hash is multiplied by 31 before the background colour is mixed in, and
        // the icon tint hash is added last.
        return Long.hashCode(this.iconTint) + DeepLinkArgs.mixHash(Long.hashCode(this.textColor) * 31, 31, this.backgroundColor);
    }

    @Override
    public final String toString() {
        String textColorText = ColorValue.format(this.textColor);
        String backgroundColorText = ColorValue.format(this.backgroundColor);
        // Produces PasswordRuleBadgeState(textColor=..., backgroundColor=..., iconTint=...) with
        // each value formatted by ColorValue.
        return CommonUtils2.join(GeneralUtils.concatStrings("PasswordRuleBadgeState(textColor=", textColorText, ", backgroundColor=", backgroundColorText, ", iconTint="), ColorValue.format(this.iconTint), ")");
    }
}
