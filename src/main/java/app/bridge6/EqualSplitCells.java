/*
 * Splits the cross-axis space into exactly two lane sizes after removing one spacing gap. Every
 * instance equals every other, so hashCode is a constant.
 */
package app.bridge6;

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.ui.unit.Density;

public final class EqualSplitCells implements StaggeredGridCells {
    @Override // androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
    public final int[] calculateCrossAxisCellSizes(Density density, int i, int i2) {
        // This is the space left after one gap. For example, i=101 and i2=10 give i3=91: halves of
        // 45 with remainder 1, so the result is [46, 45].
        int i3 = i - i2;
        int i4 = i3 / 2;
        int i5 = i3 % 2;
        int[] iArr = new int[2];
        for (int i6 = 0; i6 < 2; i6++) {
            // The remainder pixel goes to the first lane; when i4 is negative, both lanes become
            // 0.
            iArr[i6] = i4 < 0 ? 0 : (i6 < i5 ? 1 : 0) + i4;
        }
        return iArr;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualSplitCells;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
