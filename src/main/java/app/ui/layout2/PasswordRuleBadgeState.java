/*
 * An immutable ViennaBadgeState holding three colors, each as a raw long: text, background and
 * icon tint. The getters return the stored longs, and equals, hashCode and toString treat them as
 * ULong values. Two states are therefore equal exactly when all three longs match.
 */
package app.ui.layout2;

import app.util.CommonUtils2;
import app.util.ext.GeneralUtils;

import j3.s_2;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState;

import text.StringBuilders;

public final class PasswordRuleBadgeState implements ViennaBadgeState {

    public final long textColor;

    public final long backgroundColor;

    public final long iconTint;

    /**
     * Arguments come in the order text, background, icon tint, which differs from the getter
     * order, so positional callers must keep that order.
     */
    public PasswordRuleBadgeState(long textColor, long backgroundColor, long iconTint) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public long getTextColor() {
        return this.textColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
    public long getIconTint() {
        return this.iconTint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRuleBadgeState)) {
            return false;
        }
        PasswordRuleBadgeState passwordRuleBadgeState = (PasswordRuleBadgeState) obj;
        // ULong.equals_impl0 compares the raw bits, so colors are equal only when every bit of the
        // long matches.
        return ULong.equals_impl0(this.textColor, passwordRuleBadgeState.textColor) && ULong.equals_impl0(this.backgroundColor, passwordRuleBadgeState.backgroundColor) && ULong.equals_impl0(this.iconTint, passwordRuleBadgeState.iconTint);
    }

    @Override
    public int hashCode() {
        // Combines the values in field order, starting from the text color's hash times 31; for
        // example, a textColor of 1 hashes to 1, so mixHash gets 31 together with backgroundColor,
        // and the icon tint's hash is added last.
        int hash = GeneralUtils.mixHash(ULong.hashCode_impl(this.textColor) * 31, 31, this.backgroundColor);
        return ULong.hashCode_impl(this.iconTint) + hash;
    }

    @Override
    public String toString() {
        // The three converted strings are joined as PasswordRuleBadgeState(textColor=…,
        // backgroundColor=…, iconTint=…).
        String textColorString = s_2.i(this.textColor);
        String backgroundColorString = s_2.i(this.backgroundColor);
        String iconTintString = s_2.i(this.iconTint);
        StringBuilder builder = StringBuilders.concat("PasswordRuleBadgeState(textColor=", textColorString, ", backgroundColor=", backgroundColorString, ", iconTint=");
        return CommonUtils2.appendToString(builder, iconTintString, ")");
    }
}
