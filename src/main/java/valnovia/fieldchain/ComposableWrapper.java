/*
 * Stores a modifier, a content lambda and changed bits, and on invoke passes them to one of seven
 * section, card or purchase composables chosen by the variant. Each constructor sets the variant
 * differently: the three-argument form always uses 1, the four-argument form that starts with a
 * Modifier takes it from its last argument, and the four-argument form that starts with an int
 * uses 0.
 */
package valnovia.fieldchain;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.cashback.addpurchase.AddPurchaseScreenKt;
import app.compose.lambda4.CardComponents;
import app.compose.lambda4.SectionComponents;
import app.cache.state.ComposableLambda;
import app.core.di.AppHelpers;

public final class ComposableWrapper implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;

    public ComposableWrapper(int changed, Modifier mod, ComposableLambda function) {
        this.variant = 1;
        this.content = function;
        this.modifier = mod;
        this.changed = changed;
    }

    public ComposableWrapper(Modifier mod, ComposableLambda function, int i, int i2) {
        this.variant = i2;
        this.modifier = mod;
        this.content = function;
        // In this form the changed bits come third and the variant fourth.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The Integer argument is cast and thrown away.
        Composer composer = (Composer) object;
        ((Integer) object1).intValue();
        // Variants 1 to 5 and the default pass the changed bits with bit 0 set through
        // updateChangedFlags; variant 0 instead passes the raw changed value as its own argument
        // along with a fixed flags value of 385.
        int variant = this.variant;
        switch (variant) {
            case 0:
                AppHelpers.wrapContent(this.changed, RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            case 1:
                AddPurchaseScreenKt.AddPurchaseSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            case 2:
                SectionComponents.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            case 3:
                SectionComponents.SectionDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            case 4:
                CardComponents.Card(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            case 5:
                SectionComponents.SectionBody(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
            // Reached by 6 and by every other unmatched value, including negatives, and renders
            // Section.
            default:
                SectionComponents.Section(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.content);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ComposableWrapper(int $changed, Modifier $modifier, ComposableLambda $content, int i) {
        variant = 0;
        changed = $changed;
        modifier = $modifier;
        content = $content;
    }

}
