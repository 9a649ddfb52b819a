/*
 * Holds two ints and a Function0, and when invoked hands them to one of six small composables
 * picked by kind, together with the composer and a flag value. All branches share one cast of
 * composer and marker done before the switch. Each call takes its arguments in the same order:
 * both ints, the flag value, the composer, then the callback.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.common5.ScreenHelpers;
import app.quickactions.ui3.QuickActionsKt;
import app.retry.ComponentFactories;
import app.savings.AccountActionsView;
import screens.HistoryComposablesKt;

/**
 * Composable lambda holding two int values and a callback; {@code kind} selects the content rendered.
 */
public final class IntArgsLambda implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int kind;
    public final Function0 roster;

    @Override
    public final Object invoke(Object composer, Object marker) {
        Composer composable = (Composer) composer;
        ((Integer) marker).intValue();
        switch (this.kind) {
            case 0: {
                int updatedFlags = k_2.w(1);
                ChangeLoginScreenKt.ChangeLoginActionButton(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is the only branch whose flag value is built from 7 instead of 1.
                int updatedFlags = k_2.w(7);
                AccountActionsView.ActionItem(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = k_2.w(1);
                HistoryComposablesKt.HistoryActionButton(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = k_2.w(1);
                QuickActionsKt.QuickActionTooltip(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = k_2.w(1);
                ScreenHelpers.ShowSurfaceContent(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
            // Kind 5 and any value outside 0 to 4 land here, since the constructor takes kind
            // unchecked.
            default: {
                int updatedFlags = k_2.w(1);
                ComponentFactories.ActionButton(this.firstValue, this.secondValue, updatedFlags, composable, this.roster);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the fields: kind comes after changed and before the
     * callback, so a call like (a, b, 0, 2, cb) renders the history button with a and b.
     */
    public IntArgsLambda(int firstValue, int secondValue, int changed, int kind, Function0 roster) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.roster = roster;
    }
}
