/*
 * Composable lambda that renders promotion details. invoke casts its first argument to the
 * Composer and, by kind, calls either PromotionContent (kind 0) or PromotionDetailsItems (any
 * other kind) with the stored details, event callback and expanded flag.
 */
package promotions.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.promotions.presentation.model.PromotionsState;

public final class DetailsContent implements Function2 {
    public final int kind;
    public final PromotionsState.Details details;
    public final Function1 onEvent;
    public final boolean expanded;

    /**
     * The flags argument is accepted but never stored or used.
     */
    public DetailsContent(PromotionsState.Details details, Function1 onEvent, boolean expanded, int flags, int kind) {
        this.kind = kind;
        this.details = details;
        this.onEvent = onEvent;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // Both branches ignore the second invoke argument and pass change flags from
                // k_2.w(1) instead.
                int changed = androidx.compose.runtime.k_2.w(1);
                PromotionDetailsContentKt.PromotionContent(details, onEvent, expanded, composer, changed);
                return Unit.INSTANCE;
            default:
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                PromotionDetailsContentKt.PromotionDetailsItems(details, onEvent, expanded, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
