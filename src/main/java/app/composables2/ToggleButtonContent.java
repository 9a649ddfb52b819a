/*
 * Holds an enabled flag, two actions and a changed value, and on invoke passes them with the
 * Composer to one of two composables chosen by variant: 0 goes to MapUiComponents.SearchTopBar,
 * any other value to BraviTroAccountScreens.ExitConfirmDialog. The incoming int is only unboxed
 * and otherwise ignored.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import bravitro.ui3.BraviTroAccountScreens;

public final class ToggleButtonContent implements Function2 {


    public final int variant;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public final int changed;

    public ToggleButtonContent(boolean enabled, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (variant) {
            case 0:
                // Both branches or 1 into the stored changed before handing it to k_2.w, so
                // changed = 4 passes 5.
                MapUiComponents.SearchTopBar(k_2.w(this.changed | 1), composer, this.firstAction, this.secondAction, this.enabled);
                return Unit.INSTANCE;
            default:
                BraviTroAccountScreens.ExitConfirmDialog(k_2.w(this.changed | 1), composer, this.firstAction, this.secondAction, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
