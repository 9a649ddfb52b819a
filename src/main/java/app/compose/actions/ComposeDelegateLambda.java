/*
 * Adapts five text composables to the two-argument Compose content-lambda shape. Each instance
 * holds one string, one flag and one modifier. invoke forwards them, together with the current
 * Composer, to the composable that kind selects.
 */
package app.compose.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import zalvinix.ui.BraviTroDetailContent;

import app.gift.ui.TextItemComposables;

import app.cardorder.ui.CardOrderOptionsUi;

import belririo.ui.BelriRioComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The fourth int argument is not stored; only the fifth becomes kind, so callers must pass the
     * branch selector last.
     */
    public ComposeDelegateLambda(String str, boolean z, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer, unboxes the second without using it
        // and returns Unit. Kinds 0 to 3 pick specific composables, and any other value, including
        // negatives, falls to ShowLoader.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppBarComposables.AnimatedTitleText(this.text, this.enabled, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes 433 rather than 1 as the last argument, so it must stay
                // separate if the branches are ever merged.
                BraviTroDetailContent.AmountText(this.text, this.enabled, this.modifier, composer2, k_2.w(433));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextItemComposables.TextItem(this.text, this.enabled, this.modifier, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardOrderOptionsUi.selectableText(this.text, this.enabled, this.modifier, composer4, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                BelriRioComposables.ShowLoader(this.text, this.enabled, this.modifier, composer5, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
