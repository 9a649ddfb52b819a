/*
 * Recompose callback for one of three button composables that share the parameters (expanded,
 * enabled, onClick). invoke passes the stored values and the given Composer back to the function
 * selected by type, then returns Unit.
 */
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ralmeto.ui.TransferBalanceScreenKt;
import ui.blockcard.SuccessScreenKt;

public final class ToggleLambda implements Function2 {
    public final int type;
    public final boolean expanded;
    public final boolean enabled;
    /**
     * Passed on unchanged to whichever button is drawn; this class never calls it itself.
     */
    public final Function0 onClick;
    public final int changed;

    public ToggleLambda(boolean expanded, boolean enabled, Function0 onClick, int changed, int type) {
        this.type = type;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Type 0 redraws AdditionalInfoButton, 1 redraws TransferBalanceButton, and anything else
        // redraws SuccessButton.
        switch (this.type) {
            case 0:
                // Each branch ORs 1 into the stored change bits before updateChangedFlags; for
                // example, changed 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutTransferScreenKt.AdditionalInfoButton(this.expanded, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferBalanceScreenKt.TransferBalanceButton(this.expanded, this.enabled, this.onClick, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SuccessScreenKt.SuccessButton(this.expanded, this.enabled, this.onClick, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
