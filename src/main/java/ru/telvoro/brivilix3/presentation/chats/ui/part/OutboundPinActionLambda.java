/*
 * Wraps one captured value in a no-argument function; invoke picks its target by kind and casts
 * the value to that target's parameter type, so each kind needs a matching value.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OutboundPinActionLambda implements Function0 {

    public final int kind;

    public final Object captured;

    public OutboundPinActionLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the shared lambdas to run
        switch (this.kind) {
            case 0:
                return ComposableSingletons$OutboundPinActionKt.invoke$lambda$0((MutableState) this.captured);
            case 1:
                return ComposableSingletons$OutboundPinActionKt.invoke$lambda$2((MutableState) this.captured);
            // Every kind other than 0 and 1 falls here, so a value of the wrong type fails with
            // ClassCastException.
            default:
                return OutboundPreviewContentKt.asCallFactory((okhttp3.b) this.captured);
        }
    }
}
