/*
 * Turns one of two OutboundDetailsActivity lambda bodies into a Kotlin two-argument function,
 * chosen by the variant fixed at construction. invoke casts the first argument to a Compose
 * Composer, unboxes the second as an Integer, and forwards both together with the held activity.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Kotlin lambda/SAM adapter for OutboundDetailsActivity.
public final class OutboundDetailsActivityFunction2 implements Function2 {
    public final int variant;
    public final OutboundDetailsActivity activity;

    public OutboundDetailsActivityFunction2(OutboundDetailsActivity outboundDetailsActivity, int i) {
        this.variant = i;
        this.activity = outboundDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return OutboundDetailsActivity.renderScreen$lambda$21(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 lands here, not only 1; a null second argument throws
            // NullPointerException on unboxing.
            default:
                return OutboundDetailsActivity.renderContent$lambda$56(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
