/*
 * Grid cell policy that fits as many cells as the space allows, none narrower than minSize, and
 * then has CashbackIntents.calculateCellSizes divide the space among that many cells.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;

import app.swipe.math.FloatUtils;
import text.parcel.ErrorLogger2;
import ui.stepper.CashbackIntents;

import java.util.ArrayList;

public final class FixedSizeGridCells implements GridCells {
    public final float minSize;

    public FixedSizeGridCells(float minSize) {
        this.minSize = minSize;
        // A minSize of zero, a negative value or NaN is reported through ErrorLogger2.fail after
        // it has been stored.
        if (!(FloatUtils.compare(minSize, 0) > 0)) {
            ErrorLogger2.fail("Provided min size should be larger than zero.");
        }
    }

    @Override
    public final ArrayList a(Density density, int availableSize, int spacing) {
        // Worked example: availableSize 1000, spacing 10 and density.a1 returning 190 for minSize
        // give (1000 + 10) / (190 + 10) = 5 cells. Adding spacing to the total accounts for there
        // being one gap fewer than cells, and the max keeps at least one cell when even one
        // minimum cell does not fit.
        int maxSize = Math.max((availableSize + spacing) / (density.a1(this.minSize) + spacing), 1);
        return CashbackIntents.calculateCellSizes(availableSize, maxSize, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality goes through FloatUtils.areEqual on minSize, and hashCode uses Float.hashCode
        // of that same field.
        return other instanceof FixedSizeGridCells && FloatUtils.areEqual(this.minSize, ((FixedSizeGridCells) other).minSize);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
