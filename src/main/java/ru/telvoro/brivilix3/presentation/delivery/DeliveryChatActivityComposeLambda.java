/*
 * Adapts two composable bodies of DeliveryChatActivity to a two-argument function: invoke casts
 * its arguments to a Composer and an Integer and forwards them, with the stored activity, to one
 * of two static methods chosen by kind.
 */
package ru.telvoro.brivilix3.presentation.delivery;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeliveryChatActivityComposeLambda implements Function2 {
    public final int kind;
    public final DeliveryChatActivity activity;

    public DeliveryChatActivityComposeLambda(DeliveryChatActivity deliveryChatActivity, int i) {
        this.kind = i;
        this.activity = deliveryChatActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int changed = (Integer) p1;
        switch (this.kind) {
            case 0:
                return DeliveryChatActivity.onCreate$lambda$11$lambda$5(this.activity, composer, changed);
            // Every kind except 0 lands here.
            default:
                return DeliveryChatActivity.renderScreen$lambda$4(this.activity, composer, changed);
        }
    }
}
