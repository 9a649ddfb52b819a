/*
 * Forwards a DiscountsBannerViewModel, modifier and flag to one of two screens. The constructor
 * taking the Modifier before the boolean sets switchId 0 and renders
 * CashbackContentKt.CashbackScreen. The one taking the boolean first sets switchId 1 and renders
 * DiscountsBannerKt.DiscountsContent. Both compute flags as updateChangedFlags(changed | 1) from
 * the stored changed value and return Unit.INSTANCE.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import melrinex.cashback.DiscountsBannerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MvvmStateContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    public final DiscountsBannerViewModel viewModel;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Kept so every invocation can derive flags from it. Bit 0 is forced on, so, for example, 0
     * becomes 1.
     */
    public final int changed;

    public MvvmStateContentLambda(DiscountsBannerViewModel viewModel, Modifier modifier, boolean flag, int changed) {
        this.switchId = 0;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.switchId) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both calls take flags and composer first, then modifier, view model and flag.
                CashbackContentKt.CashbackScreen(flags, composer, this.modifier, this.viewModel, this.flag);
                return Unit.INSTANCE;
            default:
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DiscountsBannerKt.DiscountsContent(bannerFlags, composer, this.modifier, this.viewModel, this.flag);
                return Unit.INSTANCE;
        }
    }

    public MvvmStateContentLambda(DiscountsBannerViewModel viewModel, boolean flag, Modifier modifier, int changed) {
        this.switchId = 1;
        this.viewModel = viewModel;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }
}
