/*
 * Adapts two binding setups of DeliveryChatController to a one-argument function: invoke casts its
 * argument to an MVIKotlin BindingsBuilder and passes it, with the stored controller, to the
 * view-state binding for kind 0 or the news binding for any other kind.
 */
package ru.telvoro.brivilix3.presentation.delivery;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

public final class DeliveryChatControllerBindingsLambda implements Function1 {
    public final int kind;
    public final DeliveryChatController controller;

    public DeliveryChatControllerBindingsLambda(DeliveryChatController deliveryChatController, int i) {
        this.kind = i;
        this.controller = deliveryChatController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DeliveryChatController.bindViewStates$lambda$5(this.controller, (BindingsBuilder) obj);
            default:
                return DeliveryChatController.bindNews$lambda$11(this.controller, (BindingsBuilder) obj);
        }
    }
}
