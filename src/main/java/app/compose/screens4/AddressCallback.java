/*
 * Deferred action that takes no arguments, forwards a stored Dadata address to a one-argument
 * callback and returns Unit. The int fixed at construction chooses what the callback receives, so
 * one class can sit behind both an address listener and a card-order event handler.
 */
package app.compose.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.cardorder.presentation.model.CardOrderEvent;

// Variant 0 hands the address to the callback; other variants wrap it in a suggestion event.
public final class AddressCallback implements Function0 {

    public final int mValue;
    public final Function1 mCallback;
    public final Dadata.Address mId;

    /**
     * callbackId is stored as mValue and read on every invoke; any value other than 0, negatives
     * included, takes the SelectSuggestion path.
     */
    public AddressCallback(Function1 callback, Dadata.Address address, int callbackId) {
        this.mValue = callbackId;
        this.mCallback = callback;
        this.mId = address;
    }

    @Override
    public final Object invoke() {
        switch (this.mValue) {
            case 0: {
                Dadata.Address model_value = this.mId;
                Function1 callbackOnEvent = this.mCallback;
                callbackOnEvent.invoke(model_value);
                break;
            }
            default: {
                var action = new CardOrderEvent.AddressAction.SelectSuggestion(this.mId);
                this.mCallback.invoke(action);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
