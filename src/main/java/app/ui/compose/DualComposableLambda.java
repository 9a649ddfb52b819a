/*
 * Restart callback for two composables of the same shape: a Modifier, a Function1 and two flag
 * words. Mode 0 re-calls DocScannerScreenKt.TopBar and any other mode calls
 * HistoryRequestsUi.LoadButton, each with the Composer the callback is handed.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.transactions.ui.HistoryRequestsUi;

public final class DualComposableLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function1 composable;
    public final int changed;
    public final int changedForward;

    public DualComposableLambda(Modifier modifier, Function1 composable, int changed, int changedForward, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.composable = composable;
        this.changed = changed;
        this.changedForward = changedForward;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The check that follows only confirms that the Integer argument is a non-null Integer;
        // the flags come from the stored fields, not from it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Only the first flag word is reworked: changed gets bit 0 set, so 6 becomes 7,
                // and goes through updateChangedFlags, while changedForward is passed on
                // unchanged.
                int i2 = this.changed | 1;
                DocScannerScreenKt.TopBar(this.modifier, this.composable, composer, RecomposeScopeImplKt.updateChangedFlags(i2), this.changedForward);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                int i3 = this.changed | 1;
                HistoryRequestsUi.LoadButton(this.modifier, this.composable, composer, RecomposeScopeImplKt.updateChangedFlags(i3), this.changedForward);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
