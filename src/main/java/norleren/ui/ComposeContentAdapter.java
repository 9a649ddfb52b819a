/*
 * Stores a label, an item list, an action, changed flags and a kind, and works as a two-argument
 * composable body that passes them to one of two screens. invoke casts its first argument to
 * Composer, null-checks the second as an Integer, and returns Unit after the call.
 */
package norleren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cardorder.ui.CardOrderAddressStepKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that keeps its arguments. Kind 0 renders ValviNexLevelsRoute.Content and any
 * other kind renders CardOrderAddressStep, both with the same label, items and action.
 */
public final class ComposeContentAdapter implements Function2 {
    public final String label;
    public final List items;
    public final Function1 action;
    public final int changedFlags;
    public final int kind;

    /**
     * The parameter order differs from the field order: the fourth argument becomes changedFlags
     * and the fifth selects kind.
     */
    public ComposeContentAdapter(String str, List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.items = list;
        this.action = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit of changedFlags is set before the value goes through k_2.w. For
                // example, flags 6 become 7, and 7 stays 7.
                ValviNexLevelsRoute.Content(k_2.w(this.changedFlags | 1), composer, this.label, this.items, this.action);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CardOrderAddressStepKt.CardOrderAddressStep(k_2.w(this.changedFlags | 1), composer2, this.label, this.items, this.action);
                return Unit.INSTANCE;
        }
    }
}
