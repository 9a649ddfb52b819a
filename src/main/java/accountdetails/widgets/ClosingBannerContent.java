/*
 * Restartable wrapper that calls one of two closing-banner composables with the captured state and
 * modifier. Kind 0 goes to ClosingBannerContentKt.ClosingBannerAnimated, and any other kind goes
 * to StatusBannerKt.ClosingBannerState. The incoming flag integer is read and discarded; each call
 * instead passes k_2.w of a fixed number, 1 or 49.
 */
package accountdetails.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState;

public final class ClosingBannerContent implements Function2 {
    public final int kind;
    public final Modifier $modifier;
    public final AccountClosingBannerWidgetState $state;

    /**
     * The fourth argument sets the kind; the third int is accepted but not stored.
     */
    public ClosingBannerContent(AccountClosingBannerWidgetState accountClosingBannerWidgetState, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$state = accountClosingBannerWidgetState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ClosingBannerContentKt.ClosingBannerAnimated(this.$state, this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StatusBannerKt.ClosingBannerState(this.$state, this.$modifier, composer2, k_2.w(49));
                return Unit.INSTANCE;
        }
    }
}
