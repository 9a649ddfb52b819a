/*
 * Routes a text-change callback to one of three handlers. Each instance keeps a fixed index, an
 * action callback and a text callback. Each invoke casts its argument to String and passes all
 * three to the handler that the index picks.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingInputPanelKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;

// Function1 taking a text value and forwarding it, with the stored callbacks, to a handler chosen by index
public final class AccountComponent implements Function1 {
    public final int index;

    public final Function0 actionCallback;

    public final Function1 textCallback;

    public AccountComponent(int index, Function0 actionCallback, Function1 textCallback) {
        this.index = index;
        this.textCallback = textCallback;
        this.actionCallback = actionCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 and 1 pick their own handlers, and any other value, negatives included, goes to
        // the premium handler. Each handler gets the text callback before the action callback, the
        // reverse of the constructor's order.
        switch (this.index) {
            case 0: {
                final Function0 actionCallback = this.actionCallback;
                final Function1 textCallback = this.textCallback;
                // A non-String argument throws ClassCastException here, and null passes the cast.
                final String query = (String) arg;
                return ChatTextInputKt.invokeTextChanged(textCallback, actionCallback, query);
            }
            case 1: {
                final Function0 callbackAction = this.actionCallback;
                final Function1 feedbackChangedCallback = this.textCallback;
                final String feedbackText = (String) arg;
                return OperatorRatingInputPanelKt.notifyFeedbackChanged(feedbackChangedCallback, callbackAction, feedbackText);
            }
            default: {
                final Function0 emptyLambda = this.actionCallback;
                final Function1 observer = this.textCallback;
                final String input = (String) arg;
                return PremiumChatTabContentKt.textChanged(observer, emptyLambda, input);
            }
        }
    }
}
