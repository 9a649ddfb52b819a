package app.progressbar;

import app.util.CommonUtils2;

import app.ui.color.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarStyle;

public final class DefaultProgressBarStyle implements ViennaProgressBarStyle {
    /**
     * Each colour is a packed 64-bit value compared as an unsigned long. The track uses
     * colorBackground and the indicator uses colorProgress.
     */
    public final long colorBackground;
    public final long colorProgress;

    public DefaultProgressBarStyle(long colorBackground, long colorProgress) {
        this.colorBackground = colorBackground;
        this.colorProgress = colorProgress;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DefaultProgressBarStyle) {
            DefaultProgressBarStyle defaultProgressBarStyle = (DefaultProgressBarStyle) obj;
            int i = ColorValue.stability;
            // Equal only when both colours match bit for bit.
            return ULong.equals_impl0(this.colorBackground, defaultProgressBarStyle.colorBackground) && ULong.equals_impl0(this.colorProgress, defaultProgressBarStyle.colorProgress);
        }
        return false;
    }

    @Override 
    public final long getIndicatorColor() {
        return this.colorProgress;
    }

    @Override 
    public final long getTrackColor() {
        return this.colorBackground;
    }

    @Override 
    public final int hashCode() {
        int i = ColorValue.stability;
        // Combined as 31 * hash(colorBackground) + hash(colorProgress), which mirrors the fields
        // used in equals.
        return ULong.hashCode_impl(this.colorProgress) + (ULong.hashCode_impl(this.colorBackground) * 31);
    }

    @Override 
    public final String toString() {
        return CommonUtils2.concat("DefaultViennaProgressBarStyle(colorBackground=", ColorValue.colorToString(this.colorBackground), ", colorProgress=", ColorValue.colorToString(this.colorProgress), ")");
    }
}
