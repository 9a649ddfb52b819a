/*
 * Renders one of two subscription cells from a captured SubscriptionLoadedState: kind 0 draws
 * SubscriptionCardContent and any other kind draws PaymentCell, each given the Composer and
 * k_2.w(1).
 */
package subscriptions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import core.state.SubscriptionLoadedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final SubscriptionLoadedState content;

    /**
     * The kind comes from the last constructor argument.
     */
    public ScreenContentLambda(SubscriptionLoadedState subscriptionLoadedState, int i, int i2) {
        this.kind = i2;
        this.content = subscriptionLoadedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Computed before the switch because both branches pass the same value.
        int w = k_2.w(1);
        switch (this.kind) {
            case 0:
                SubscriptionScreensKt.SubscriptionCardContent(this.content, (Composer) obj, w);
                return Unit.INSTANCE;
            default:
                SubscriptionScreensKt.PaymentCell(this.content, (Composer) obj, w);
                return Unit.INSTANCE;
        }
    }
}
