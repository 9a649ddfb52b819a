/*
 * Places an item inside the available space by mapping horizontal and vertical biases, each from
 * -1 to 1, onto the leftover width and height. The horizontal bias is mirrored for right-to-left
 * layouts, and equality and hashing compare both biases with Float.compare semantics.
 */
package compose.layout;

import androidx.compose.ui.Alignment;
import app.messages.Utils2;
import app.swipe.math.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override // androidx.compose.ui.Alignment
    public long align(long itemSize, long space, LayoutDirection layoutDirection) {
        // Half the leftover extent on each axis; an item larger than the space makes this negative
        // and so gives a negative offset.
        float halfRemainingHeight = (((int) (space & 4294967295L)) - ((int) (itemSize & 4294967295L))) / 2.0f;
        float halfRemainingWidth = (((int) (space >> 32)) - ((int) (itemSize >> 32))) / 2.0f;
        // Mirroring turns bias 1 in Rtl into -1: with 60 leftover width, x = round(0 * 30) = 0
        // instead of 60.
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        // packs x into the high 32 bits and y into the low 32 bits
        return (Math.round((1 + this.verticalBias) * halfRemainingHeight) & 4294967295L) | (((long) Math.round((1 + horizontalBias) * halfRemainingWidth)) << 32);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public int hashCode() {
        // Uses the same two fields that equals compares, so equal alignments hash equally.
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return Utils2.appendAndBuild(sb, this.verticalBias, ')');
    }
}
