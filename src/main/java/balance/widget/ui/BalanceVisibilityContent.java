/*
 * Holds a BalanceVisibility and a click callback and, when invoked, either calls a
 * VisibilityButton composable or skips the group, depending on the bits of the composer's int
 * argument. A selector fixed at construction chooses between the BalanceWidgetComposables and
 * BalanceWidgetComponents versions of VisibilityButton. Both are given a null modifier and the
 * fixed ints 0 and 4.
 */
package balance.widget.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

public final class BalanceVisibilityContent implements Function2 {
    public final int $count;
    public final BalanceVisibility $balanceVisibility;
    public final Function0<Unit> $onClick;

    public BalanceVisibilityContent(BalanceVisibility balanceVisibility, Function0<Unit> function0, int i) {
        this.$count = i;
        this.$balanceVisibility = balanceVisibility;
        this.$onClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Selector 0 picks BalanceWidgetComposables, and any other value picks
        // BalanceWidgetComponents.
        switch (this.$count) {
            case 0:
                // The button is drawn only when composer.shouldExecute returns true for bit 0 of i and for
                // whether bits 0 and 1 differ from 2. Otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    BalanceWidgetComposables.VisibilityButton(this.$balanceVisibility, this.$onClick, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Same check as case 0: with i = 6, (6 & 3) is 2, so the first argument is false
                // and the second is 0, while i = 3 gives true and 1.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    BalanceWidgetComponents.VisibilityButton(this.$balanceVisibility, this.$onClick, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }
}
