/*
 * Composable two-argument lambda that renders a snackbar host for the held SnackBarHostState. It
 * picks one of three host composables by its id. Compose calls it with the Composer and an integer
 * of changed flags. That integer is unboxed, but each branch passes k_2.w(7) as the flags argument
 * to the host it calls.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.shared.ui.ComposeUtils;

import app.snackbar2.SnackBarHostState;

import meldalia.replenishment.ui.ReplenishmentComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int id;
    public final SnackBarHostState hostState;

    public SectionContent(SnackBarHostState snackBarHostState, int i, int i2) {
        // Only the third int argument becomes the id; the second int argument is not stored.
        this.id = i2;
        this.hostState = snackBarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 uses DisableWarningComposablesKt.SnackbarHost, id 1 uses
        // ComposeUtils.AppSnackbarHost, and every other id uses
        // ReplenishmentComponents.SnackbarHost.
        switch (this.id) {
            case 0:
                // The casts rely on Compose's calling order of Composer first and then an Integer.
                // A caller that passes anything else gets a ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DisableWarningComposablesKt.SnackbarHost(this.hostState, composer, k_2.w(7));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUtils.AppSnackbarHost(this.hostState, composer2, k_2.w(7));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ReplenishmentComponents.SnackbarHost(this.hostState, composer3, k_2.w(7));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
