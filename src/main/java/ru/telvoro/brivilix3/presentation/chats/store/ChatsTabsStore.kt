/*
 * Declares the store contract for the chat tabs, with FeatureNews as its labels. Intents set up
 * the first tab, subscribe to unread and premium counters, switch tabs by index or by name, show
 * or hide the For You and Premium tabs, redirect to the chat tab and report a read item. State
 * holds the active tab, the visible tabs and three counters.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * The chat tabs: which tabs are shown, which one is active and the unread counter of each.
 */
interface ChatsTabsStore : Store<ChatsTabsStore.Intent, ChatsTabsStore.State, FeatureNews> {

    sealed interface Intent {
        data object SetupInitialTab : Intent
        data object SubcribeToUnreadCounters : Intent
        data object ObservePremiumCounter : Intent
        class ActivateTab(val tabIndex: Int) : Intent
        data object ActivateChatTab : Intent
        data object ActivatePremiumTab : Intent
        data object ActivateForYouTab : Intent
        data object ShowForYouTab : Intent
        data object HideForYouTab : Intent
        data object ShowPremiumTab : Intent
        data object HidePremiumTab : Intent
        data object RedirectToChatTab : Intent
        class ChatsItemRead(val isNew: Boolean) : Intent
    }

    data class State(
        val activeTab: ChatActiveTab,
        val availableTabs: List<ChatActiveTab>,
        val counterChat: Int,
        val counterPremium: Int,
        val counterForYou: Int,
    )
}
