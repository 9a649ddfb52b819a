package app.squircle.compose;

import app.util.CommonUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.info.Utils2;

import app.coroutine.context.DeepLinkArgs;

import app.util.ext.GeneralUtils;

import app.graphics.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

/**
 * Holds four colours as packed long values. The enabled flag picks which of each pair is handed
 * out.
 */
public final class DefaultViennaSquircleColors implements ViennaSquircleColors {
    public final long enabledBackgroundColor;

    public final long disabledBackgroundColor;

    public final long enabledContentColor;

    public final long disabledContentColor;

    public DefaultViennaSquircleColors(long enabledBackground, long disabledBackground, long enabledContent, long disabledContent) {
        this.enabledBackgroundColor = enabledBackground;
        this.disabledBackgroundColor = disabledBackground;
        this.enabledContentColor = enabledContent;
        this.disabledContentColor = disabledContent;
    }

    @Override
    public final MutableState contentColor(boolean enabled, Composer composer) {
        composer.startReplaceGroup(1748013939);
        // Only the colour matching enabled is passed on. The other field of the pair is not read
        // in this call.
        return Utils2.rememberLongState(enabled ? this.enabledContentColor : this.disabledContentColor, composer);
    }

    @Override
    public final MutableState backgroundColor(boolean enabled, Composer composer) {
        composer.startReplaceGroup(-3524926);
        return Utils2.rememberLongState(enabled ? this.enabledBackgroundColor : this.disabledBackgroundColor, composer);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultViennaSquircleColors)) {
            return false;
        }
        DefaultViennaSquircleColors defaultViennaSquircleColors = (DefaultViennaSquircleColors) other;
        int i = ColorValue.stable;
        // All four colours must match for two instances to be equal, and each pair is compared as
        // an unsigned 64-bit value, that is, by bit pattern. hashCode reads the same four fields,
        // so equal instances hash equal.
        return ULong.equals_impl0(this.enabledBackgroundColor, defaultViennaSquircleColors.enabledBackgroundColor) && ULong.equals_impl0(this.disabledBackgroundColor, defaultViennaSquircleColors.disabledBackgroundColor) && ULong.equals_impl0(this.enabledContentColor, defaultViennaSquircleColors.enabledContentColor) && ULong.equals_impl0(this.disabledContentColor, defaultViennaSquircleColors.disabledContentColor);
    }

    public final int hashCode() {
        int i = ColorValue.stable;
        // Folds the fields in the order enabledBackground, disabledBackground, enabledContent,
        // each step using 31, and then adds disabledContent. If a field is added, update equals
        // and this together.
        return ULong.hashCode_impl(this.disabledContentColor) + DeepLinkArgs.combineHash(DeepLinkArgs.combineHash(ULong.hashCode_impl(this.enabledBackgroundColor) * 31, 31, this.disabledBackgroundColor), 31, this.enabledContentColor);
    }

    public final String toString() {
        String enabledBackground = ColorValue.toColorString(this.enabledBackgroundColor);
        String disabledBackground = ColorValue.toColorString(this.disabledBackgroundColor);
        String enabledContent = ColorValue.toColorString(this.enabledContentColor);
        String disabledContent = ColorValue.toColorString(this.disabledContentColor);
        return CommonUtils2.endConcat(GeneralUtils.beginConcat("DefaultViennaSquircleColors(enabledBackgroundColor=", enabledBackground, ", disabledBackgroundColor=", disabledBackground,
                ", enabledContentColor="), enabledContent, ", disabledContentColor=", disabledContent, ")");
    }
}
