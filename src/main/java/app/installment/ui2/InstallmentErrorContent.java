/*
 * Packages an error model, event callback, modifier and changed flags so a Compose composer can
 * re-run one of two error screens later. Invoking it with a composer runs the not-found screen for
 * variant 0 and the regular error screen for every other variant, passing the stored arguments
 * through unchanged.
 */
package app.installment.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.InstallmentErrorModel;

public final class InstallmentErrorContent implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final InstallmentErrorModel $model;
    public final Function1 $onEvent;
    public final Modifier $modifier;
    public final int $changed;

    public InstallmentErrorContent(InstallmentErrorModel installmentErrorModel, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.$model = installmentErrorModel;
        this.$onEvent = function1;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int r7 = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (r7) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them for this call.
                DestinationNotFoundScreen.DestinationNotFoundContent(this.$model, this.$onEvent, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                RegularErrorScreen.RegularErrorContent(this.$model, this.$onEvent, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
