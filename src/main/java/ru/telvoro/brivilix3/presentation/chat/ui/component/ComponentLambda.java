/*
 * Passes two arguments to one of thirty static targets, picked by a fixed index. The targets are
 * of three kinds. Composables take a Composer and a changed-flags Integer. Chats store handlers
 * take a CoroutineExecutorScope and an intent or action object. Plain callbacks take strings,
 * longs, booleans, integers and chat items. invoke casts both arguments to the types its case
 * expects and returns the target's result unchanged. The parameter names fit only the composable
 * cases, so the case table, not the names, shows what each argument is.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.runtime.Composer;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsListItem;
import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRootKt;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.ComposableSingletons$ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.ComposableSingletons$OutboundsEmptyScreenKt;

// Two-argument function dispatching to a composable, store handler or callback chosen by index
public final class ComponentLambda implements Function2 {
    /**
     * Values 0 to 28 select their own cases, and every other value falls to the default
     * composable.
     */
    public final int index;

    public ComponentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (index) {
            // Cases 0 to 8, case 28 and the default are composables that take the Composer and its
            // changed Integer.
            case 0: return ComposableSingletons$ChatTextInputKt.composeTextInputMultiline((Composer) composer, (Integer) param);
            case 1: return ComposableSingletons$ChatTextInputKt.composeTextInputKeyboard((Composer) composer, (Integer) param);
            case 2: return ComposableSingletons$ChatViennaTabsKt.composeViennaTabsFirst((Composer) composer, (Integer) param);
            case 3: return ComposableSingletons$ChatViennaTabsKt.composeViennaTabsSecond((Composer) composer, (Integer) param);
            case 4: return ComposableSingletons$ChatVoiceInputPanelKt.composeVoicePanelSmall((Composer) composer, (Integer) param);
            case 5: return ComposableSingletons$ChatVoiceInputPanelKt.composeVoicePanelMedium((Composer) composer, (Integer) param);
            case 6: return ComposableSingletons$ChatVoiceInputPanelKt.composeVoicePanelLarge((Composer) composer, (Integer) param);
            case 7: return ComposableSingletons$ChatWidgetSheetKt.composeWidgetSheetPreview((Composer) composer, (Integer) param);
            case 8: return ComposableSingletons$ChatWidgetSheetKt.composeWidgetSheet((Composer) composer, (Integer) param);
            case 9: {
                final String text = (String) composer;
                // The arguments are swapped on the way out: the second argument, a Long, goes
                // first and the String goes second.
                return NewChatsScreenRootKt.ignoreLongString((Long) param, text);
            }
            // Cases 10 and 11 go to the chats store factory and 12 to 25 to the tabs store
            // factory. Each casts param to its own class, so an instance at index 16 handed a
            // HidePremiumTab intent throws ClassCastException.
            case 10: return ChatsStoreFactory$create$1.onReadItem((CoroutineExecutorScope) composer, (ChatsStore.Intent.ReadItem) param);
            case 11: return ChatsStoreFactory$create$1.onTabSelected((CoroutineExecutorScope) composer, (ChatsStore.Intent.TabSelected) param);
            // Case 12 alone takes a ChatsTabsStoreFactory.Action rather than a
            // ChatsTabsStore.Intent.
            case 12: return ChatsTabsStoreFactory$create$1.observeChatCounter((CoroutineExecutorScope) composer, (ChatsTabsStoreFactory.Action.ObserveChatCounter) param);
            case 13: return ChatsTabsStoreFactory$create$1.setupInitialTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.SetupInitialTab) param);
            case 14: return ChatsTabsStoreFactory$create$1.subscribeToUnreadCounters((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.SubcribeToUnreadCounters) param);
            case 15: return ChatsTabsStoreFactory$create$1.observePremiumCounter((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ObservePremiumCounter) param);
            case 16: return ChatsTabsStoreFactory$create$1.activateTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ActivateTab) param);
            case 17: return ChatsTabsStoreFactory$create$1.activateChatTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ActivateChatTab) param);
            case 18: return ChatsTabsStoreFactory$create$1.activateForYouTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ActivateForYouTab) param);
            case 19: return ChatsTabsStoreFactory$create$1.activatePremiumTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ActivatePremiumTab) param);
            case 20: return ChatsTabsStoreFactory$create$1.showForYouTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ShowForYouTab) param);
            case 21: return ChatsTabsStoreFactory$create$1.hideForYouTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.HideForYouTab) param);
            case 22: return ChatsTabsStoreFactory$create$1.redirectToChatTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.RedirectToChatTab) param);
            case 23: return ChatsTabsStoreFactory$create$1.showPremiumTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ShowPremiumTab) param);
            case 24: return ChatsTabsStoreFactory$create$1.hidePremiumTab((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.HidePremiumTab) param);
            case 25: return ChatsTabsStoreFactory$create$1.markChatItemRead((CoroutineExecutorScope) composer, (ChatsTabsStore.Intent.ChatsItemRead) param);
            // Case 26 takes a String and a Boolean, and case 27 an Integer and a ChatsListItem, in
            // that order.
            case 26: return ChatsTabContentKt.ignorePinChange((String) composer, (Boolean) param);
            case 27: return ChatsTabContentKt.chatItemKey((Integer) composer, (ChatsListItem) param);
            case 28: return ComposableSingletons$ChatsTabContentKt.invokeChatsTabPreview((Composer) composer, (Integer) param);
            // Index 29 and any value outside 0 to 28 end here, and the Composer cast fails if the
            // first argument is not one.
            default: return ComposableSingletons$OutboundsEmptyScreenKt.invokeEmptyContent((Composer) composer, (Integer) param);
        }
    }
}
