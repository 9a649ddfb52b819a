/*
 * An immutable width and height pair implementing ViennaChartItemBarSize, with value equality, so
 * two instances holding the same numbers compare equal.
 */
package app.vienna.chart;

import app.swipe.math.FloatUtils;

import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemBarSize;

public final class DefaultChartItemBarSize implements ViennaChartItemBarSize {
    public final float width;
    public final float height;

    public DefaultChartItemBarSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final float getWidth() {
        return this.width;
    }

    @Override
    public final float getHeight() {
        return this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultChartItemBarSize)) {
            return false;
        }
        DefaultChartItemBarSize defaultChartItemBarSize = (DefaultChartItemBarSize) other;
        // Requires the other object to be a DefaultChartItemBarSize and compares both floats
        // through FloatUtils.floatsEqual.
        return FloatUtils.floatsEqual(this.width, defaultChartItemBarSize.width) && FloatUtils.floatsEqual(this.height, defaultChartItemBarSize.height);
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes as width hash times 31 plus height hash; for width 0 and
        // height 0 the result is 0.
        return (Float.hashCode(this.width) * 31) + Float.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "DefaultViennaChartItemBarSize(width=" + FloatUtils.floatToString(this.width) + ", rounding=" + FloatUtils.floatToString(this.height) + ")";
    }
}
