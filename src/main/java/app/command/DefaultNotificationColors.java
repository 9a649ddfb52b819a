/*
 * Holds three packed colour values for a notification and exposes them through the
 * ViennaNotificationColors getters, with value equality, hashing and a readable toString built
 * over the same three fields. The getter names differ from the fields: getContentColor returns
 * textColor and getContainerColor returns backgroundColor.
 */
package app.command;

import color.ColorValue;

import common.CommonUtils2;

import app.coroutine.context.DeepLinkArgs;

import app.util.ext.GeneralUtils;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors;

public final class DefaultNotificationColors implements ViennaNotificationColors {
    public final long backgroundColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The argument order is icon, text, background. Callers must match it, because all three are
     * plain longs and a swap still compiles.
     */
    public DefaultNotificationColors(long iconColor, long textColor, long backgroundColor) {
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final long getIconColor() {
        return this.iconColor;
    }

    @Override
    public final long getContentColor() {
        return this.textColor;
    }

    @Override
    public final long getContainerColor() {
        return this.backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean z = other instanceof DefaultNotificationColors;
        if (!z) {
            return false;
        }
        DefaultNotificationColors that = (DefaultNotificationColors) other;
        // Each colour is compared through ULong.equals_impl0, so two instances are equal only when
        // all three longs match bit for bit.
        if (!ULong.equals_impl0(this.iconColor, that.iconColor)) {
            return false;
        }
        if (!ULong.equals_impl0(this.textColor, that.textColor)) {
            return false;
        }
        if (!ULong.equals_impl0(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.iconColor;
        // The icon colour's two 32-bit halves are XORed and multiplied by 31, combineHash folds in
        // textColor, and backgroundColor's ULong hash is added last, so equal objects hash alike.
        return ULong.hashCode_impl(this.backgroundColor) + DeepLinkArgs.combineHash(((int) (j ^ (j >>> 32))) * 31, 31, this.textColor);
    }

    @Override
    public final String toString() {
        String iconColorText = ColorValue.format(this.iconColor);
        String textColorText = ColorValue.format(this.textColor);
        String backgroundColorText = ColorValue.format(this.backgroundColor);
        return CommonUtils2.appendAndBuild(GeneralUtils.newBuilder("ViennaDefaultNotificationColors(iconColor=", iconColorText, ", textColor=", textColorText, ", backgroundColor="),
                backgroundColorText, ")");
    }
}
