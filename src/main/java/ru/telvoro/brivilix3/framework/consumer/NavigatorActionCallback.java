/*
 * Defers a navigator action that needs a pending action, exposing it as a no-argument Kotlin
 * function whose result is returned as Object.
 */
package ru.telvoro.brivilix3.framework.consumer;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.domain.model.basic.PendingAction;
import ru.telvoro.brivilix3.presentation.Navigator;

// Runs one of the navigator actions that take a pending action, chosen by index.
public final class NavigatorActionCallback implements Function0 {
    /**
     * 0 opens the rate-bot screen, 1 the rate-operator screen, any other value the chat item.
     */
    public final int index;
    public final Navigator navigator;
    public final PendingAction pendingAction;

    public NavigatorActionCallback(Navigator navigator, PendingAction pendingAction, int i) {
        this.index = i;
        this.navigator = navigator;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FeatureNewsConsumer.openRateBotScreen(this.navigator, this.pendingAction);
            case 1:
                return FeatureNewsConsumer.openRateOperatorScreen(this.navigator, this.pendingAction);
            // Fallback, so an index of 2 or -1 both open the chat item.
            default:
                return FeatureNewsConsumer.openChatItem(this.navigator, this.pendingAction);
        }
    }
}
