/*
 * Maps chats tabs view events to tabs store intents, with one instance per screen.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsTabsViewEvent
import javax.inject.Inject

@ScreenScope
class ChatsTabsViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> ChatsTabsStore.Intent? {

    /**
     * Initial tab setup, a tab selection by index and a chat read flagged with isNew each become
     * their matching intent; other view events return null.
     */
    override fun invoke(from: MviView.ViewEvent): ChatsTabsStore.Intent? = when (from) {
        is ChatsTabsViewEvent.SetupInitialTab -> ChatsTabsStore.Intent.SetupInitialTab
        is ChatsTabsViewEvent.TabSelected -> ChatsTabsStore.Intent.ActivateTab(from.tabIndex)
        is ChatsTabsViewEvent.ChatRead -> ChatsTabsStore.Intent.ChatsItemRead(from.isNew)
        else -> null
    }
}
