/*
 * Captures a BalanceVisibility, a click callback, a Modifier and two int masks, and on invocation
 * forwards them with the Composer to one of two VisibilityButton composables. The constructor's
 * last argument is the selector $count: 0 picks the BalanceWidgetComposables version and any other
 * value picks the BalanceWidgetComponents version, both with the same arguments.
 */
package balance.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

public final class BalanceVisibilityModifiedContent implements Function2 {
    public final int $count;
    public final BalanceVisibility $balanceVisibility;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public BalanceVisibilityModifiedContent(BalanceVisibility balanceVisibility, Function0<Unit> function0, Modifier modifier, int i, int i2, int i3) {
        this.$count = i3;
        this.$balanceVisibility = balanceVisibility;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.$count) {
            case 0:
                // $$changed gets bit 0 set before k_2.w, so 0 becomes 1 and 6 becomes 7, while
                // $$default passes through unchanged.
                BalanceWidgetComposables.VisibilityButton(this.$balanceVisibility, this.$onClick, this.$modifier, composer, k_2.w(this.$$changed | 1), this.$$default);
                break;
            default:
                BalanceWidgetComponents.VisibilityButton(this.$balanceVisibility, this.$onClick, this.$modifier, composer, k_2.w(this.$$changed | 1), this.$$default);
                break;
        }
    }
}
