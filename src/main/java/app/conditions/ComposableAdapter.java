/*
 * Adapts one of three composables to the Function2 shape Compose uses for a recompose callback.
 * invoke takes the Composer and an Int it ignores, redraws the chosen section with the stored
 * title, subtitle and items, and returns Unit.
 */
package app.conditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.delivery.mapsheet.PickupPointCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composables2.PointDetailsKt;

public final class ComposableAdapter implements Function2 {
    public final List items;
    public final String subtitle;
    public final String title;
    public final int type;

    /**
     * The changed argument is accepted but not stored; every branch below builds its flags from
     * the constant 1 instead.
     */
    public ComposableAdapter(String title, String subtitle, List items, int changed, int type) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Type 0 draws ConditionsCard, 1 draws renderAdditionalInfo, and any other value falls
        // through to SubwaySection.
        switch (this.type) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ConditionsSection.ConditionsCard(this.title, this.subtitle, this.items, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PickupPointCards.renderAdditionalInfo(this.title, this.subtitle, this.items, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PointDetailsKt.SubwaySection(this.title, this.subtitle, this.items, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
