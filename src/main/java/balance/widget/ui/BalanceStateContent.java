/*
 * Captures a BalanceWidgetState.Balance, an event handler and change flags, and on invocation
 * calls one of three BalanceWidgetComposables functions, chosen by a selector fixed at
 * construction. The constructor's fourth argument becomes the selector $salary and its third
 * becomes $$changed, so swapping them changes which composable runs.
 */
package balance.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState;

public final class BalanceStateContent implements Function2 {
    public final int $salary;
    public final BalanceWidgetState.Balance $balance;
    public final Function1 $onEvent;
    public final int $$changed;

    public BalanceStateContent(BalanceWidgetState.Balance balance, Function1 function1, int i, int i2) {
        this.$salary = i2;
        this.$balance = balance;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Selector 0 calls BalanceContent, 1 calls BalanceRow, and any other value, for example 2
        // or -1, calls BalanceSection; each gets $$changed with bit 0 set.
        switch (this.$salary) {
            case 0:
                BalanceWidgetComposables.BalanceContent(this.$balance, this.$onEvent, composer, k_2.w(this.$$changed | 1));
                break;
            case 1:
                BalanceWidgetComposables.BalanceRow(this.$balance, this.$onEvent, composer, k_2.w(this.$$changed | 1));
                break;
            default:
                BalanceWidgetComposables.BalanceSection(this.$balance, this.$onEvent, composer, k_2.w(this.$$changed | 1));
                break;
        }
    }
}
