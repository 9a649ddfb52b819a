/*
 * Renders one of two cards from the same title, description, enabled and highlighted values,
 * modifier and click callback. The kind decides between SubscriptionWidget.SubscriptionCard and
 * PrivilegeBannerKt.PremiumBannerCard. Both branches pass identical arguments, so only the target
 * function differs.
 */
package app.compose8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import privilege.banner.PrivilegeBannerKt;

public final class StatusWidgetLambda implements Function2 {

    /**
     * Chosen by which constructor is used, not passed in: 0 picks the subscription card and 1 the
     * premium banner.
     */
    public final int kind;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final boolean highlighted;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Flag word stored at construction and sent on with its low bit set.
     */
    public final int changed;

    /**
     * Takes onClick before modifier, which selects the subscription card.
     */
    public StatusWidgetLambda(String title, String description, boolean enabled, boolean highlighted, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Takes modifier before onClick, which selects the premium banner. Because both orders take
     * the same types, swapping the two arguments changes the card that is built.
     */
    public StatusWidgetLambda(String title, String description, boolean enabled, boolean highlighted, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 1;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // For example, a stored changed of 4 becomes 5 before the value is handed on.
                int updateChangedFlags = k_2.w(this.changed | 1);

                Modifier modifier = this.modifier;
                String value = this.title;
                String value2 = this.description;
                SubscriptionWidget.SubscriptionCard(updateChangedFlags, composer, modifier, value, value2, this.onClick, enabled, highlighted);

                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags = k_2.w(this.changed | 1);

                Modifier modifier = this.modifier;
                String value = this.title;
                String value2 = this.description;
                PrivilegeBannerKt.PremiumBannerCard(updateChangedFlags, composer, modifier, value, value2, this.onClick, enabled, highlighted);

                return Unit.INSTANCE;
            }
        }
    }
}
