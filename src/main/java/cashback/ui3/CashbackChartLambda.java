/*
 * Captures chart state, a label, four callbacks, a flag and a fraction. When invoked with a
 * Composer, it forwards them unchanged to CashbackComponents.CashbackChart, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(7), and returns Unit.INSTANCE.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ru.telvoro.melrinex.presentation.state.CashbackChartState;

public final class CashbackChartLambda implements Function2 {
    public final CashbackChartState state;
    public final String label;
    /**
     * The callback fields are final and set only by the constructor, so every invocation forwards
     * the same functions.
     */
    public final Function1 onItemAction;
    public final Function4 onChartAction;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final boolean flag;
    public final float fraction;

    public CashbackChartLambda(CashbackChartState state, String label, Function1 onItemAction, Function4 onChartAction, Function0 onPrimaryAction, Function0 onSecondaryAction, boolean flag, float fraction, int changed) {
        this.state = state;
        this.label = label;
        this.onItemAction = onItemAction;
        this.onChartAction = onChartAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.flag = flag;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // The flags come from the constant 7 on every call, never from the Integer passed as the
        // second argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        // Arguments follow the constructor's order. The two Function0 values share a type, so
        // swapping them would compile yet wire the primary and secondary actions the wrong way
        // round.
        CashbackComponents.CashbackChart(this.state, this.label, this.onItemAction, this.onChartAction, this.onPrimaryAction, this.onSecondaryAction, this.flag, this.fraction, composer, flags);
        return Unit.INSTANCE;
    }
}
