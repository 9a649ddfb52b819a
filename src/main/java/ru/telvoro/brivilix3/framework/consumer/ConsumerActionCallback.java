/*
 * Wraps a deferred call into FeatureNewsConsumer as a no-argument Kotlin function, keeping the
 * navigator, consumer and pending action until invoke() runs.
 */
package ru.telvoro.brivilix3.framework.consumer;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.domain.model.basic.PendingAction;
import ru.telvoro.brivilix3.presentation.Navigator;

// Runs one of the consumer actions for a pending action, chosen by index.
public final class ConsumerActionCallback implements Function0 {
    public final FeatureNewsConsumer consumer;
    /**
     * Selects the target method in invoke(): 0 fills the text input, any other value sends a bot
     * command.
     */
    public final int index;
    public final Navigator navigator;
    public final PendingAction pendingAction;

    public ConsumerActionCallback(Navigator navigator, FeatureNewsConsumer featureNewsConsumer, PendingAction pendingAction, int i) {
        this.index = i;
        this.navigator = navigator;
        this.consumer = featureNewsConsumer;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FeatureNewsConsumer.populateTextInput(this.navigator, this.consumer, this.pendingAction);
            // Catch-all branch, so an index of 1 or 7 both send the bot command.
            default:
                return FeatureNewsConsumer.sendBotCommand(this.navigator, this.consumer, this.pendingAction);
        }
    }
}
