/*
 * Wraps a navigator-only action from FeatureNewsConsumer as a no-argument Kotlin function, with
 * the action fixed by index at construction.
 */
package ru.telvoro.brivilix3.framework.consumer;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.Navigator;

// Runs one of the navigator-only actions, chosen by index.
public final class NavigatorCallback implements Function0 {
    /**
     * Values 0 to 4 pick the five listed tab actions; anything else reaches showEmptyOutbounds.
     */
    public final int index;
    public final Navigator navigator;

    public NavigatorCallback(Navigator navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FeatureNewsConsumer.openForYouTabs(this.navigator);
            case 1:
                return FeatureNewsConsumer.openChatTab(this.navigator);
            case 2:
                return FeatureNewsConsumer.switchTabToChat(this.navigator);
            case 3:
                return FeatureNewsConsumer.switchTabToPremium(this.navigator);
            case 4:
                return FeatureNewsConsumer.switchTabsToForYou(this.navigator);
            // Default branch, so index 5, 9 or -1 all show empty outbounds.
            default:
                return FeatureNewsConsumer.showEmptyOutbounds(this.navigator);
        }
    }
}
