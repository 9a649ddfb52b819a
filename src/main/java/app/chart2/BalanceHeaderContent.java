/*
 * Wraps a balance header model and a click callback as a two-argument composable function, and at
 * invocation picks the header renderer by the kind fixed at construction. Kind 0 checks the
 * composer flags and either renders through ChartWidgetKt.renderBalanceHeader or skips the group.
 * Kind 1 calls BalanceHeaderSection.BalanceHeader, and any other kind calls
 * ChartWidgetKt.renderBalanceHeader; both pass a value from k_2.w instead of the incoming flags.
 */
package app.chart2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zenlator.presentation.model.BalanceHeaderModel;

public final class BalanceHeaderContent implements Function2 {
    public final BalanceHeaderModel header;
    public final Function1 onClick;
    public final int kind;

    /**
     * The two-argument constructor always gives kind 0, the branch that checks the flags before
     * rendering.
     */
    public BalanceHeaderContent(BalanceHeaderModel header, Function1 onClick) {
        this.kind = 0;
        this.header = header;
        this.onClick = onClick;
    }

    /**
     * The int i argument is not stored; only kind affects which branch invoke takes.
     */
    public BalanceHeaderContent(BalanceHeaderModel header, Function1 onClick, int i, int kind) {
        this.kind = kind;
        this.header = header;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int switchId = this.kind;
        Composer composer = (Composer) arg0;
        Integer flags = (Integer) arg1;
        switch (switchId) {
            case 0: {
                int value = flags;
                // The first argument is true unless the flags under mask 3 equal 2, and the lowest
                // bit goes with it. For example, flags 2 give (2 & 3) != 2, which is false. When
                // shouldExecute returns false, skipToGroupEnd runs instead of the renderer.
                if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                    ChartWidgetKt.renderBalanceHeader(header, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // getClass only null-checks the Integer, throwing NullPointerException for null;
                // the flags value is not passed on in this branch.
                flags.getClass();
                int changed = k_2.w(7);
                BalanceHeaderSection.BalanceHeader(header, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                flags.getClass();
                int changed = k_2.w(1);
                ChartWidgetKt.renderBalanceHeader(header, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
