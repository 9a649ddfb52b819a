/*
 * Grid cell policy that always splits the available size into the same number of cells, given at
 * construction, and leaves the size math to CashbackIntents.calculateCellSizes.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;

import text.parcel.ErrorLogger2;
import ui.stepper.CashbackIntents;

import java.util.ArrayList;

public final class FixedCountGridCells implements GridCells {
    public final int count;

    public FixedCountGridCells(int count) {
        this.count = count;
        // The field is assigned before the check, so a count of zero or below is still stored if
        // ErrorLogger2.fail returns.
        if (!(count > 0)) {
            ErrorLogger2.fail("Provided count should be larger than zero");
        }
    }

    @Override
    public final ArrayList a(Density density, int availableSize, int spacing) {
        return CashbackIntents.calculateCellSizes(availableSize, count, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FixedCountGridCells && count == ((FixedCountGridCells) other).count;
    }

    @Override
    public final int hashCode() {
        // Negating count keeps hashes equal whenever equals holds, because equality compares count
        // alone.
        return -count;
    }
}
