/*
 * Gives one class the shape of Kotlin's two-argument function so it can stand in for any of
 * sixteen history handlers, chosen by a fixed handlerIndex. Each call casts the first argument to
 * a CoroutineExecutorScope and forwards the factory, the scope and the typed input to the selected
 * static handler. The handlers take two input families: HistoryStoreFactory.Action types for the
 * run methods and HistoryStore.Intent types for the handle methods. The index given at
 * construction therefore decides which family the input must belong to.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

// Routes an executor call to the history intent or action handler selected by handlerIndex.
public final class HistoryIntentDispatcher implements Function2 {
    /**
     * Values 0 to 14 select the explicit cases. Any other value, including 15 or a negative
     * number, selects handleLoadLatestHistory.
     */
    public final int handlerIndex;
    /**
     * Shared by every handler call made through this instance and passed as each handler's first
     * argument.
     */
    public final HistoryStoreFactory factory;

    public HistoryIntentDispatcher(HistoryStoreFactory historyStoreFactory, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.factory = historyStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object input) {
        // Cast before the switch, so a first argument that is not a CoroutineExecutorScope throws
        // ClassCastException regardless of the index.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) scopeObject;
        HistoryStoreFactory historyStoreFactory = this.factory;
        // Indexes 0, 2, 6 and 9 through 14 expect Action inputs. Indexes 1, 3, 4, 5, 7, 8 and the
        // default expect Intent inputs. Giving an instance an input from the other family throws
        // ClassCastException at the cast.
        switch (this.handlerIndex) {
            case 0:
                // Example: an instance with index 0 accepts only LoadOlderHistory and returns the
                // result of runLoadOlderHistory unchanged. Index 2 is the matching path for
                // LoadNewerHistory.
                return HistoryStoreFactory$create$1.runLoadOlderHistory(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadOlderHistory) input);
            case 1:
                return HistoryStoreFactory$create$1.handleLoadSearchResult(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.LoadSearchResult) input);
            case 2:
                return HistoryStoreFactory$create$1.runLoadNewerHistory(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadNewerHistory) input);
            case 3:
                return HistoryStoreFactory$create$1.handleUpdateHistory(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.UpdateHistory) input);
            case 4:
                return HistoryStoreFactory$create$1.handleDownloadCancel(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.HandleDownloadCancel) input);
            case 5:
                return HistoryStoreFactory$create$1.handleShowUploadProgress(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.ShowUploadProgress) input);
            case 6:
                return HistoryStoreFactory$create$1.runObserveOperatorTyping(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.ObserveOperatorTyping) input);
            case 7:
                return HistoryStoreFactory$create$1.handleHideButtons(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.HideButtons) input);
            case 8:
                return HistoryStoreFactory$create$1.handleLoadQuote(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.LoadQuote) input);
            case 9:
                return HistoryStoreFactory$create$1.runDownloadAttachment(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.DownloadAttachment) input);
            case 10:
                return HistoryStoreFactory$create$1.runOpenAttachment(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.OpenAttachment) input);
            case 11:
                return HistoryStoreFactory$create$1.runLoadPredictiveButtons(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadPredictiveButtons) input);
            case 12:
                return HistoryStoreFactory$create$1.runLoadPendingHistory(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadPendingHistory) input);
            case 13:
                return HistoryStoreFactory$create$1.runLoadQuoteAuthor(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadQuoteAuthor) input);
            case 14:
                return HistoryStoreFactory$create$1.runLoadLatestOrResume(historyStoreFactory, coroutineExecutorScope, (HistoryStoreFactory.Action.LoadLatestOrResume) input);
            // Catch-all branch: any index not listed above ends up here, so a mistyped index
            // surfaces as a cast failure on LoadLatestHistory rather than as a missing case.
            default:
                return HistoryStoreFactory$create$1.handleLoadLatestHistory(historyStoreFactory, coroutineExecutorScope, (HistoryStore.Intent.LoadLatestHistory) input);
        }
    }
}
