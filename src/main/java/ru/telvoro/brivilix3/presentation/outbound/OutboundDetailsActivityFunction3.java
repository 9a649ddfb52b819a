/*
 * Exposes two OutboundDetailsActivity lambda bodies as one Kotlin three-argument function,
 * selected by the variant given to the constructor. Variant 0 reads the first argument as a String
 * for the operator avatar; every other value reads it as a ChatMediaUrl for a media image.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;

// Kotlin lambda/SAM adapter for OutboundDetailsActivity.
public final class OutboundDetailsActivityFunction3 implements Function3 {
    public final int variant;
    public final OutboundDetailsActivity activity;

    public OutboundDetailsActivityFunction3(OutboundDetailsActivity outboundDetailsActivity, int i) {
        this.variant = i;
        this.activity = outboundDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // A first argument of the wrong type fails with ClassCastException, and a null
                // third argument throws NullPointerException when unboxed.
                return OutboundDetailsActivity.renderOperatorAvatar$lambda$23(this.activity, (String) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OutboundDetailsActivity.renderChatMediaImage$lambda$34(this.activity, (ChatMediaUrl) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
