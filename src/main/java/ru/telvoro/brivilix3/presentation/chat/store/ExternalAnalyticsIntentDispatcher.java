/*
 * Lets one class stand in for any of the five external analytics handlers through Kotlin's
 * two-argument function type. The constructor fixes a factory and a handlerIndex. Each invoke
 * casts the scope, selects the handler by index and forwards the factory, the scope and the input
 * cast to the matching ExternalAnalyticsStore.Intent subtype.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

// Routes an executor call to the external analytics handler selected by handlerIndex.
public final class ExternalAnalyticsIntentDispatcher implements Function2 {
    /**
     * Values 0 to 3 select the explicit cases, and every other value, negatives included, routes
     * to handleChatButtonClick.
     */
    public final int handlerIndex;
    public final ExternalAnalyticsStoreFactory factory;

    public ExternalAnalyticsIntentDispatcher(ExternalAnalyticsStoreFactory externalAnalyticsStoreFactory, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.factory = externalAnalyticsStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object input) {
        // Cast before dispatch, so a wrong scope type fails before any handler runs.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) scopeObject;
        ExternalAnalyticsStoreFactory externalAnalyticsStoreFactory = this.factory;
        // Example: index 2 expects a ChatCardClick input. A ChatClick passed to that instance
        // throws ClassCastException instead of reaching a handler.
        switch (this.handlerIndex) {
            case 0:
                return ExternalAnalyticsStoreFactory$create$1.handleChatClick(externalAnalyticsStoreFactory, coroutineExecutorScope, (ExternalAnalyticsStore.Intent.ChatClick) input);
            case 1:
                return ExternalAnalyticsStoreFactory$create$1.handleChatIncomingClick(externalAnalyticsStoreFactory, coroutineExecutorScope, (ExternalAnalyticsStore.Intent.ChatIncomingClick) input);
            case 2:
                return ExternalAnalyticsStoreFactory$create$1.handleChatCardClick(externalAnalyticsStoreFactory, coroutineExecutorScope, (ExternalAnalyticsStore.Intent.ChatCardClick) input);
            case 3:
                return ExternalAnalyticsStoreFactory$create$1.handleChatWindowClose(externalAnalyticsStoreFactory, coroutineExecutorScope, (ExternalAnalyticsStore.Intent.ChatWindowClose) input);
            default:
                return ExternalAnalyticsStoreFactory$create$1.handleChatButtonClick(externalAnalyticsStoreFactory, coroutineExecutorScope, (ExternalAnalyticsStore.Intent.ChatButtonClick) input);
        }
    }
}
