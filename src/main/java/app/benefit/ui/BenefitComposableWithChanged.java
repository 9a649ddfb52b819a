/*
 * Composes one of six benefit cards for a stored model when called with a Composer: variants 0 to
 * 2 use the cards in BenefitCardKt, and 3 and up use those in
 * app.subscription.benefits.BenefitCardsKt. Each call forwards the stored click callback and
 * modifier, and passes flags derived from the stored changed value with its lowest bit set.
 */
package app.benefit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.subscription.benefits.BenefitCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public final class BenefitComposableWithChanged implements Function2 {

    public final BenefitModel model;
    /**
     * These are the flags captured at construction; invoke ORs in 1 before use, so 6 becomes 7
     * while 7 stays 7.
     */
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    // selects which card is composed
    public final int variant;

    public BenefitComposableWithChanged(BenefitModel model, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                BenefitCardKt.SmallBenefitCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                BenefitCardKt.IconBenefitCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                BenefitCardKt.LargeBenefitCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                BenefitCardsKt.BenefitCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                BenefitCardsKt.BenefitIconCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Variant 5 and any value not matched above, negatives included, compose the compact
            // card.
            default:
                BenefitCardsKt.BenefitCompactCard(this.model, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }

        return Unit.INSTANCE;
    }
}
