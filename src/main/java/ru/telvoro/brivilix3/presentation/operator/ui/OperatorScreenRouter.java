/*
 * Function2 that one class uses for thirty unrelated two-argument lambdas, picking the target by
 * classId. The targets are the operator rating composables, the outbound details screen and store,
 * and the premium action mode and history stores. invoke casts both arguments to the types the
 * chosen target expects and returns its result unchanged. The arguments take three shapes: a
 * Composer with Integer change flags for composable lambdas, an executor scope with an Intent or
 * Action for store handlers, and an Integer with a ChatsContentItem in case 13. classId is the
 * only state, so every target is a static call.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import androidx.compose.runtime.Composer;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.outbound.ui.ComposableSingletons$OutboundDetailsLoadingKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.ComposableSingletons$OutboundDetailsScreenContentKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.ComposableSingletons$OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenContentKt;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory$create$1;

public final class OperatorScreenRouter implements Function2 {
    /**
     * Set once in the constructor, so an instance always routes to the same target. Arguments are
     * cast only inside the chosen branch, so a type mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final int classId;

    public OperatorScreenRouter(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            // Cases 0 to 2 are operator rating composable lambdas: the first argument is the
            // Composer and the second the $changed flags, boxed as an Integer.
            case 0:
                return ComposableSingletons$OperatorRatingInputPanelKt.inputPanelLambda((Composer) first, (Integer) second);
            case 1:
                return ComposableSingletons$OperatorRatingSuggestionKt.suggestionFirstLambda((Composer) first, (Integer) second);
            case 2:
                return ComposableSingletons$OperatorRatingSuggestionKt.suggestionSecondLambda((Composer) first, (Integer) second);
            case 3:
                // Cases 3 to 7 forward outbound details Intents to the store's executor handlers.
                // Unlike OperatorProfileIntentRouter, no store factory instance is passed, only
                // the scope and the intent.
                return OutboundDetailsStoreFactory$create$1.handleItemClick((CoroutineExecutorScope) first,
                        (OutboundDetailsStore.Intent.HandleItemClick) second);
            case 4:
                return OutboundDetailsStoreFactory$create$1.handleItemLongClick((CoroutineExecutorScope) first,
                        (OutboundDetailsStore.Intent.HandleItemLongClick) second);
            case 5:
                return OutboundDetailsStoreFactory$create$1.refreshBlocks((CoroutineExecutorScope) first,
                        (OutboundDetailsStore.Intent.RefreshBlocks) second);
            case 6:
                return OutboundDetailsStoreFactory$create$1.copySelection((CoroutineExecutorScope) first,
                        (OutboundDetailsStore.Intent.CopySelection) second);
            case 7:
                return OutboundDetailsStoreFactory$create$1.cancelCopyMode((CoroutineExecutorScope) first,
                        (OutboundDetailsStore.Intent.CancelCopyMode) second);
            case 8:
                // Cases 8 to 12 are outbound details composable lambdas, with the same Composer
                // and Integer shape as cases 0 to 2.
                return ComposableSingletons$OutboundDetailsLoadingKt.loadingLambda((Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$OutboundDetailsScreenContentKt.screenContentLambda((Composer) first, (Integer) second);
            case 10:
                return ComposableSingletons$OutboundDetailsScreenRootKt.screenRootFirstLambda((Composer) first, (Integer) second);
            case 11:
                return ComposableSingletons$OutboundDetailsScreenRootKt.screenRootSecondLambda((Composer) first, (Integer) second);
            case 12:
                return ComposableSingletons$OutboundDetailsScreenRootKt.screenRootThirdLambda((Composer) first, (Integer) second);
            case 13:
                // The only case whose first argument is an Integer rather than a Composer or a
                // scope. It is paired with a ChatsContentItem and passed to contentItemKey.
                return OutboundDetailsScreenContentKt.contentItemKey((Integer) first, (ChatsContentItem) second);
            case 14:
                // Cases 14 to 19 go to the premium action mode store; case 14 takes an Action and
                // the rest take Intents.
                return PremiumActionModeStoreFactory$create$1.disableActionMode((CoroutineExecutorScope) first,
                        (PremiumActionModeStoreFactory.Action.DisableActionMode) second);
            case 15:
                return PremiumActionModeStoreFactory$create$1.consumeItemClick((CoroutineExecutorScope) first,
                        (PremiumActionModeStore.Intent.ConsumeItemClick) second);
            case 16:
                return PremiumActionModeStoreFactory$create$1.consumeItemLongClick((CoroutineExecutorScope) first,
                        (PremiumActionModeStore.Intent.ConsumeItemLongClick) second);
            case 17:
                return PremiumActionModeStoreFactory$create$1.copySelectedMessages((CoroutineExecutorScope) first,
                        (PremiumActionModeStore.Intent.CopySelectedMessages) second);
            case 18:
                return PremiumActionModeStoreFactory$create$1.quoteSelectedMessage((CoroutineExecutorScope) first,
                        (PremiumActionModeStore.Intent.QuoteSelectedMessage) second);
            case 19:
                return PremiumActionModeStoreFactory$create$1.cancelActionMode((CoroutineExecutorScope) first,
                        (PremiumActionModeStore.Intent.CancelActionMode) second);
            case 20:
                // Cases 20 to 28 and the default go to the premium history store; only case 27
                // takes an Action.
                return PremiumHistoryStoreFactory$create$1.handleItemClick((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.HandleItemClick) second);
            case 21:
                return PremiumHistoryStoreFactory$create$1.handleItemLongClick((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.HandleItemLongClick) second);
            case 22:
                return PremiumHistoryStoreFactory$create$1.clearSelection((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.ClearSelection) second);
            case 23:
                return PremiumHistoryStoreFactory$create$1.showUploadProgress((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.ShowUploadProgress) second);
            case 24:
                return PremiumHistoryStoreFactory$create$1.hideUploadProgress((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.HideUploadProgress) second);
            case 25:
                return PremiumHistoryStoreFactory$create$1.chatResumed((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.ChatResumed) second);
            case 26:
                return PremiumHistoryStoreFactory$create$1.chatPaused((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.ChatPaused) second);
            case 27:
                return PremiumHistoryStoreFactory$create$1.refreshOperatorTyping((CoroutineExecutorScope) first,
                        (PremiumHistoryStoreFactory.Action.RefreshOperatorTyping) second);
            case 28:
                return PremiumHistoryStoreFactory$create$1.handleQuoteClick((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.HandleQuoteClick) second);
            default:
                // Reached for classId 29 and for any value outside 0 to 28, including negatives,
                // so every call site's classId must match this table exactly.
                return PremiumHistoryStoreFactory$create$1.resetQuoteScrollTarget((CoroutineExecutorScope) first,
                        (PremiumHistoryStore.Intent.ResetQuoteScrollTarget) second);
        }
    }
}
