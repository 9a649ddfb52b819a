/*
 * Holds four packed colour values, background and content for the enabled and disabled states, and
 * serves them to the squircle as state objects. contentColor and backgroundColor choose the
 * enabled or disabled value and wrap it through rememberPackedColorState inside a replace group,
 * while backgroundState and borderState are the interface entry points and simply delegate to
 * them. equals, hashCode and toString all cover the same four values.
 */
package app.squircle.compose;

import app.util.CommonUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.coroutine.context.DeepLinkArgs;

import app.graphics.ColorValue;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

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

    /**
     * The start and end calls must pair up so the composer's group stack stays balanced, and the
     * fixed key keeps this group apart from backgroundColor's. With enabled false, the state wraps
     * disabledContentColor.
     */
    public final MutableState contentColor(boolean enabled, Composer composer) {
        composer.startReplaceGroup(1748013939);
        MutableState state = DefaultViennaSquircleColorsFactoryKt.rememberPackedColorState(enabled ? this.enabledContentColor : this.disabledContentColor, composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    public final MutableState backgroundColor(boolean enabled, Composer composer) {
        composer.startReplaceGroup(-3524926);
        MutableState state = DefaultViennaSquircleColorsFactoryKt.rememberPackedColorState(enabled ? this.enabledBackgroundColor : this.disabledBackgroundColor, composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    /** The background pair, as {@link ViennaSquircleColors} reads it. */
    @Override
    public final MutableState backgroundState(boolean selected, Composer composer, int changed) {
        // The changed argument is not read; selected alone decides between the enabled and
        // disabled background.
        return backgroundColor(selected, composer);
    }

    /** The content pair, which {@link ViennaSquircleColors} reads as the border colour. */
    @Override
    public final MutableState borderState(boolean selected, Composer composer, int changed) {
        // As in backgroundState, changed is not read; for example, selected false yields the state
        // for disabledContentColor.
        return contentColor(selected, composer);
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
        // Equal only when all four packed longs match bit for bit.
        return this.enabledBackgroundColor == defaultViennaSquircleColors.enabledBackgroundColor && this.disabledBackgroundColor == defaultViennaSquircleColors.disabledBackgroundColor && this.enabledContentColor == defaultViennaSquircleColors.enabledContentColor && this.disabledContentColor == defaultViennaSquircleColors.disabledContentColor;
    }

    public final int hashCode() {
        int i = ColorValue.stable;
        // Hashes the fields in the order enabledBackground, disabledBackground, enabledContent
        // through DeepLinkArgs.combineHash, passing 31 each time, then adds the hash of
        // disabledContent. Because it reads exactly the fields that equals compares, equal
        // instances hash alike.
        return Long.hashCode(this.disabledContentColor) + DeepLinkArgs.combineHash(DeepLinkArgs.combineHash(Long.hashCode(this.enabledBackgroundColor) * 31, 31, this.disabledBackgroundColor), 31, this.enabledContentColor);
    }

    public final String toString() {
        String enabledBackground = ColorValue.toColorString(this.enabledBackgroundColor);
        String disabledBackground = ColorValue.toColorString(this.disabledBackgroundColor);
        String enabledContent = ColorValue.toColorString(this.enabledContentColor);
        String disabledContent = ColorValue.toColorString(this.disabledContentColor);
        // Gives DefaultViennaSquircleColors(enabledBackgroundColor=…, disabledBackgroundColor=…,
        // enabledContentColor=…, disabledContentColor=…), with each value formatted by
        // ColorValue.toColorString.
        return CommonUtils2.endConcat(CommonUtils2.newBuilder("DefaultViennaSquircleColors(enabledBackgroundColor=", enabledBackground, ", disabledBackgroundColor=", disabledBackground,
                ", enabledContentColor="), enabledContent, ", disabledContentColor=", disabledContent, ")");
    }
}
