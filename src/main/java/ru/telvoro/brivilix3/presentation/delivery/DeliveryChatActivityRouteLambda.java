/*
 * Adapts two DeliveryChatActivity rendering methods to a three-argument function, binding the
 * activity at construction and picking the target by kind on each call. The first argument must be
 * a String for kind 0 and a ChatMediaUrl for any other kind, or the cast throws
 * ClassCastException.
 */
package ru.telvoro.brivilix3.presentation.delivery;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;

public final class DeliveryChatActivityRouteLambda implements Function3 {
    public final int kind;
    public final DeliveryChatActivity activity;

    public DeliveryChatActivityRouteLambda(DeliveryChatActivity deliveryChatActivity, int i) {
        this.kind = i;
        this.activity = deliveryChatActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object operatorName, Object composer, Object p2) {
        // kind 0 renders the operator avatar, any other kind an attached image
        switch (this.kind) {
            case 0:
                return DeliveryChatActivity.renderOperatorAvatar$lambda$6(this.activity, (String) operatorName, (Composer) composer, (Integer) p2);
            default:
                return DeliveryChatActivity.renderAttachedImage$lambda$8(this.activity, (ChatMediaUrl) operatorName, (Composer) composer, (Integer) p2);
        }
    }
}
