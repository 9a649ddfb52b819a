/*
 * Immutable value of three packed color longs exposed through the ViennaBadgeState getters, laid
 * out and behaving like LoginRuleBadgeState. Content color is backgroundColor, border color is
 * textColor and icon color is iconTint. equals, hashCode and toString cover all three fields.
 */
package auth.ui;

import app.coroutine.context.DeepLinkArgs;

import graphics.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState;

public final class PasswordRuleBadgeState implements ViennaBadgeState {
    public final long textColor;
    public final long backgroundColor;
    public final long iconTint;

    public PasswordRuleBadgeState(long textColor, long backgroundColor, long iconTint) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public final long getContentColor() {
        return this.backgroundColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public final long getBorderColor() {
        return this.textColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public final long getIconColor() {
        return this.iconTint;
    }

    /**
     * Matches only another PasswordRuleBadgeState, and never a LoginRuleBadgeState with identical
     * colors, because the instanceof check names this class. All three longs must then be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRuleBadgeState)) {
            return false;
        }
        PasswordRuleBadgeState passwordRuleBadgeState = (PasswordRuleBadgeState) obj;
        if (!ULong.equals_impl0(this.textColor, passwordRuleBadgeState.textColor) || !ULong.equals_impl0(this.backgroundColor, passwordRuleBadgeState.backgroundColor) || !ULong.equals_impl0(this.iconTint, passwordRuleBadgeState.iconTint)) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same fields that equals compares, which keeps the hashes of equal objects
     * equal. The textColor hash is multiplied by 31 and mixed with backgroundColor by
     * DeepLinkArgs.mixHash, then the iconTint hash is added.
     */
    @Override
    public final int hashCode() {
        return ULong.hashCode_impl(this.iconTint) + DeepLinkArgs.mixHash(ULong.hashCode_impl(this.textColor) * 31, 31, this.backgroundColor);
    }

    /**
     * Formats each color with ColorValue.toText, so the output reads
     * PasswordRuleBadgeState(textColor=..., backgroundColor=..., iconTint=...).
     */
    @Override
    public final String toString() {
        String textColorText = ColorValue.toText(this.textColor);
        String backgroundColorText = ColorValue.toText(this.backgroundColor);
        String iconTintText = ColorValue.toText(this.iconTint);
        StringBuilder sb = new StringBuilder();
        sb.append("PasswordRuleBadgeState(textColor=");
        sb.append(textColorText);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(", iconTint=");
        sb.append(iconTintText);
        sb.append(")");
        return sb.toString();
    }
}
