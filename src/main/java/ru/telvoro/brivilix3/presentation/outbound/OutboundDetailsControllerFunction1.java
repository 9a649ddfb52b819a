/*
 * Wraps two OutboundDetailsController lambda bodies as one Kotlin one-argument function, chosen by
 * the variant set at construction. The argument is cast to an MVIKotlin BindingsBuilder; variant 0
 * runs the view-state binding body and any other value runs the news binding body.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

// Kotlin lambda/SAM adapter for OutboundDetailsController.
public final class OutboundDetailsControllerFunction1 implements Function1 {
    public final int variant;
    public final OutboundDetailsController controller;

    public OutboundDetailsControllerFunction1(OutboundDetailsController outboundDetailsController, int i) {
        this.variant = i;
        this.controller = outboundDetailsController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return OutboundDetailsController.bindViewState$lambda$0(this.controller, (BindingsBuilder) obj);
            default:
                // Reached for every variant except 0; an argument that is not a BindingsBuilder
                // throws ClassCastException.
                return OutboundDetailsController.bindNews$lambda$2(this.controller, (BindingsBuilder) obj);
        }
    }
}
