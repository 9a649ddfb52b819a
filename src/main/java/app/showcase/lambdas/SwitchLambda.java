/*
 * Captures two booleans, a one-argument callback and a flags value. invoke casts its first
 * argument to a Composer and calls one of three composables with them, chosen by mode: 0 for
 * ShowcaseScaffold, 1 for ReceiverScreenKt.AccountTypeSelector and any other value for
 * ReceiptScreenKt.SendAndSaveButtons. Each branch returns Unit.
 */
package app.showcase.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.beltaren.compose.ReceiverScreenKt;
import app.receipt.compose.ReceiptScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final boolean checked;
    public final boolean visible;
    public final Function1 onClick;
    public final int flags;
    public final int mode;

    public SwitchLambda(boolean checked, boolean visible, Function1 onClick, int flags, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
    	int i;
    	Composer composableParam = (Composer) $composer;
        i = ((Number) $changed).intValue();
        switch (mode) {
            case  0: {
                // All three branches pass k_2.w(flags | 1) rather than $changed, so the low bit is
                // set before the call; for example, flags 6 goes in as 7 and flags 7 stays 7.
                i = k_2.w(flags | 1);
                ShowcaseWidgetsKt.ShowcaseScaffold(checked, visible, onClick, composableParam, i);
                return Unit.INSTANCE;
            }
            case  1: {
                i = k_2.w(flags | 1);
                ReceiverScreenKt.AccountTypeSelector(checked, visible, onClick, composableParam, i);
                return Unit.INSTANCE;
            }
            default: {
                i = k_2.w(flags | 1);
                ReceiptScreenKt.SendAndSaveButtons(checked, visible, onClick, composableParam, i);
                return Unit.INSTANCE;
            }
        }
    }
}
