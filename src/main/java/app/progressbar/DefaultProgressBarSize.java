package app.progressbar;

import app.util.CommonUtils2;

import app.swipe.math.FloatUtils;

import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarSize;

public final class DefaultProgressBarSize implements ViennaProgressBarSize {
    public final float height;
    public final float rounding;

    public DefaultProgressBarSize(float height, float rounding) {
        this.height = height;
        this.rounding = rounding;
    }

    /**
     * The indicator height comes from the second constructor argument. For example, new
     * DefaultProgressBarSize(6, 16) gives a track of 6 and an indicator of 16.
     */
    @Override 
    public final float getIndicatorHeight() {
        return this.rounding;
    }

    @Override 
    public final float getTrackHeight() {
        return this.height;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultProgressBarSize) {
                DefaultProgressBarSize defaultProgressBarSize = (DefaultProgressBarSize) obj;
                // Compares both floats through FloatUtils, field by field.
                return FloatUtils.floatEquals(this.height, defaultProgressBarSize.height) && FloatUtils.floatEquals(this.rounding, defaultProgressBarSize.rounding);
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Combined as 31 * hash(height) + hash(rounding), over the same two fields equals
        // compares.
        return Float.hashCode(this.rounding) + (Float.hashCode(this.height) * 31);
    }

    @Override 
    public final String toString() {
        // The printed name is DefaultViennaProgressBarSize, so text that parses it will see that
        // name and not the class name.
        return CommonUtils2.concat("DefaultViennaProgressBarSize(height=", FloatUtils.floatToString(this.height), ", rounding=", FloatUtils.floatToString(this.rounding), ")");
    }
}
