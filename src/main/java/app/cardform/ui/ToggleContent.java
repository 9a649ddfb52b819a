/*
 * Holds three booleans and one callback so that a composable call can be replayed as (Composer,
 * Integer) -> Unit. Mode 0 passes them to HistoryScreenKt.OperationsEmptyState with the callback
 * as a Function0. Every other mode passes them to CardUnlockActionsKt.UnlockButtons with the
 * callback as a Function1.
 */
package app.cardform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.carddetails.CardUnlockActionsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    // Function0 when mode is 0, Function1 otherwise.
    public final Function callback;

    /**
     * defaultMask is accepted but not kept, and a callback whose type does not fit mode throws
     * ClassCastException inside invoke.
     */
    public ToggleContent(boolean enabled, boolean checked, boolean selected, Function callback, int defaultMask, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object par2) {
        switch (mode) {
            case 0:
                {
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    // Both branches pass k_2.w(1) as the changed flags whatever the incoming
                    // Integer holds; that Integer is only cast and checked.
                    int changedFlags = k_2.w(1);
                    HistoryScreenKt.OperationsEmptyState(enabled, checked, selected, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 callback = (Function1) this.callback;
                    Composer composer = (Composer) obj;
                    ((Integer) par2).getClass();
                    int changedFlags = k_2.w(1);
                    CardUnlockActionsKt.UnlockButtons(enabled, checked, selected, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
