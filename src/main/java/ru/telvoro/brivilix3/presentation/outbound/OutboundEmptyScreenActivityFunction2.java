/*
 * Packs two OutboundEmptyScreenActivity lambda bodies into one Kotlin two-argument function,
 * selected by the variant stored at construction. invoke casts the first argument to a Compose
 * Composer, unboxes the second as an Integer, and calls the empty-screen body for variant 0 or the
 * empty-screen content body for any other value.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Kotlin lambda/SAM adapter for OutboundEmptyScreenActivity.
public final class OutboundEmptyScreenActivityFunction2 implements Function2 {
    public final int variant;
    public final OutboundEmptyScreenActivity activity;

    public OutboundEmptyScreenActivityFunction2(OutboundEmptyScreenActivity outboundEmptyScreenActivity, int i) {
        this.variant = i;
        this.activity = outboundEmptyScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return OutboundEmptyScreenActivity.showOutboundsEmptyScreen$lambda$0(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OutboundEmptyScreenActivity.showEmptyScreenContent$lambda$2(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
