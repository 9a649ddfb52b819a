/*
 * Builds the tabs view state from the tabs store state and derives the list of unread counters
 * from which tabs are available.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState
import javax.inject.Inject

@ScreenScope
class ChatsTabsStateToViewState @Inject constructor() :
    (ChatsTabsStore.State) -> ChatsTabsViewState {

    override fun invoke(from: ChatsTabsStore.State): ChatsTabsViewState {
        // The chat counter always comes first, and the premium and For You counters follow in that
        // fixed order only when their tabs are available. For example, with FOR_YOU available but
        // not PREMIUM, the list is counterChat, counterForYou.
        val counters = buildList {
            add(from.counterChat)
            if (from.availableTabs.contains(ChatActiveTab.PREMIUM)) {
                add(from.counterPremium)
            }
            if (from.availableTabs.contains(ChatActiveTab.FOR_YOU)) {
                add(from.counterForYou)
            }
        }
        return ChatsTabsViewState(
            from.activeTab,
            from.availableTabs,
            counters,
        )
    }
}
