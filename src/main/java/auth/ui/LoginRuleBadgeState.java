/*
 * Immutable value holding three packed color longs that a ViennaBadgeState consumer reads through
 * its getters. The getter names do not match the field names: content color returns
 * backgroundColor and border color returns textColor. equals, hashCode and toString treat the
 * three fields as one plain value.
 */
package auth.ui;

import app.coroutine.context.DeepLinkArgs;

import graphics.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState;

public final class LoginRuleBadgeState implements ViennaBadgeState {
    public final long textColor;
    public final long backgroundColor;
    public final long iconTint;

    public LoginRuleBadgeState(long textColor, long backgroundColor, long iconTint) {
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
     * Two states are equal only when all three colors match. Each pair is compared with
     * ULong.equals_impl0, which compares the raw long values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRuleBadgeState)) {
            return false;
        }
        LoginRuleBadgeState loginRuleBadgeState = (LoginRuleBadgeState) obj;
        if (!ULong.equals_impl0(this.textColor, loginRuleBadgeState.textColor) || !ULong.equals_impl0(this.backgroundColor, loginRuleBadgeState.backgroundColor) || !ULong.equals_impl0(this.iconTint, loginRuleBadgeState.iconTint)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields as equals, so equal states hash alike. The textColor hash times
     * 31 goes with backgroundColor through DeepLinkArgs.mixHash, and the iconTint hash is added to
     * the result.
     */
    @Override
    public final int hashCode() {
        return ULong.hashCode_impl(this.iconTint) + DeepLinkArgs.mixHash(ULong.hashCode_impl(this.textColor) * 31, 31, this.backgroundColor);
    }

    /**
     * Each color is rendered with ColorValue.toText instead of as a raw long, giving text such as
     * LoginRuleBadgeState(textColor=..., backgroundColor=..., iconTint=...).
     */
    @Override
    public final String toString() {
        String textColorText = ColorValue.toText(this.textColor);
        String backgroundColorText = ColorValue.toText(this.backgroundColor);
        String iconTintText = ColorValue.toText(this.iconTint);
        StringBuilder sb = new StringBuilder();
        sb.append("LoginRuleBadgeState(textColor=");
        sb.append(textColorText);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(", iconTint=");
        sb.append(iconTintText);
        sb.append(")");
        return sb.toString();
    }
}
