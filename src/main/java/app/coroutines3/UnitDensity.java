/*
 * Density with density and font scale both 1, so dp and sp values convert to pixels unchanged,
 * e.g. 16.dp gives 16 px.
 */
package app.coroutines3;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {
    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return 1.0f;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getFontScale() {
        return 1.0f;
    }
}
