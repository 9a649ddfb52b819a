/*
 * Adapts the analytics handlers to Kotlin's two-argument function type, so one class can stand in
 * for any of eight handlers. Each instance pairs a factory with a fixed handlerIndex. On each
 * call, invoke casts the first argument to a CoroutineExecutorScope, picks the static handler for
 * that index, and passes it the factory, the scope and the input cast to that handler's intent
 * type. The caller must pair each index with the matching kind of input, because the cast is
 * chosen by the index alone.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

// Routes an executor call to the analytics handler selected by handlerIndex.
public final class AnalyticsIntentDispatcher implements Function2 {
    /**
     * Set once at construction, so an instance always reaches the same handler. Values 0 to 6
     * select the listed cases, and any other value, negatives included, falls to the tab-selection
     * handler.
     */
    public final int handlerIndex;
    /**
     * Passed unchanged as the first argument of whichever handler is selected.
     */
    public final AnalyticsStoreFactory factory;

    public AnalyticsIntentDispatcher(AnalyticsStoreFactory analyticsStoreFactory, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.factory = analyticsStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object input) {
        // The cast runs before the switch, so a first argument that is not a
        // CoroutineExecutorScope throws ClassCastException whichever handler is chosen.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) scopeObject;
        AnalyticsStoreFactory analyticsStoreFactory = this.factory;
        // Example: an instance built with index 3 casts the input to HandleOfferButtonPressed and
        // returns whatever handleOfferButtonPressed returns. Giving that instance any other intent
        // type throws ClassCastException.
        switch (this.handlerIndex) {
            case 0:
                return AnalyticsStoreFactory$create$1.handleSearchNoResults(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleSearchNoResults) input);
            case 1:
                return AnalyticsStoreFactory$create$1.handleSearchRedirected(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleSearchRedirected) input);
            case 2:
                return AnalyticsStoreFactory$create$1.handleOfferRead(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleOfferRead) input);
            case 3:
                return AnalyticsStoreFactory$create$1.handleOfferButtonPressed(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleOfferButtonPressed) input);
            case 4:
                return AnalyticsStoreFactory$create$1.handleOutboundButtonPressed(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleOutboundButtonPressed) input);
            case 5:
                return AnalyticsStoreFactory$create$1.handleIssueResolvedPressed(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleIssueResolvedPressed) input);
            case 6:
                return AnalyticsStoreFactory$create$1.handleOfferBackButton(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleOfferBackButton) input);
            default:
                return AnalyticsStoreFactory$create$1.handleForYouTabSelection(analyticsStoreFactory, coroutineExecutorScope, (AnalyticsStore.Intent.HandleForYouTabSelection) input);
        }
    }
}
