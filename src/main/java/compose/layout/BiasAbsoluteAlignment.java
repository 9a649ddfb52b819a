/*
 * Places an item inside the available space using a horizontal bias set by the caller and a
 * vertical bias fixed at -1, so the item always sits at the top edge. Layout direction is ignored,
 * so the bias is not mirrored for right-to-left layouts.
 */
package compose.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment {
    /**
     * Ranges from -1 (left edge) through 0 (centre) to 1 (right edge); values outside that range
     * put the item beyond the space.
     */
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override // androidx.compose.ui.Alignment
    public long align(long itemSize, long space, LayoutDirection layoutDirection) {
        // remaining space: width in the high 32 bits, height in the low 32 bits
        long size = (((long) (((int) (space >> 32)) - ((int) (itemSize >> 32)))) << 32) | ((((int) (space & 4294967295L)) - ((int) (itemSize & 4294967295L))) & 4294967295L);
        // Example: space width 100 and item width 40 leave 60; bias 0 gives x = round(1 * 30) =
        // 30, and y is always 0.
        float horizontal = this.horizontalBias;
        // vertical bias is fixed at -1; result packs x high and y low
        return (Math.round((1 + -1.0f) * (((int) (size & 4294967295L)) / 2.0f)) & 4294967295L) | (((long) Math.round((1 + horizontal) * (((int) (size >> 32)) / 2.0f))) << 32);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) other;
                if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAbsoluteAlignment(horizontalBias=");
        return kotlin.text.g_2.i(this.horizontalBias, ", verticalBias=-1.0)", sb);
    }
}
