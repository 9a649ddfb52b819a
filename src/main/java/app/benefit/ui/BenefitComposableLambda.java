/*
 * Composes one of three tagged benefit cards for a stored model when called with a Composer,
 * forwarding the stored click callback and modifier; variant picks the card.
 */
package app.benefit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public final class BenefitComposableLambda implements Function2 {

    public final BenefitModel model;
    public final Function0 onClick;
    public final Modifier modifier;
    // selects which card is composed
    public final int variant;

    public BenefitComposableLambda(BenefitModel model, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // The flags passed are derived from the constant 1 on each call.
                BenefitCardKt.SmallBenefitCardWithTag(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BenefitCardKt.IconBenefitCardWithTag(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Variant 2 and any value besides 0 and 1 compose the large card.
            default:
                BenefitCardKt.LargeBenefitCardWithTag(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        }

        return Unit.INSTANCE;
    }
}
