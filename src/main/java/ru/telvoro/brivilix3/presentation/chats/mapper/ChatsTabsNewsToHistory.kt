/*
 * Relays tab selection news to the history store as a chat tab change intent, with one instance
 * per session.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import javax.inject.Inject

@SessionScope
class ChatsTabsNewsToHistory @Inject constructor() : (FeatureNews) -> HistoryStore.Intent? {

    /**
     * News other than TabSelected maps to null and triggers no history intent.
     */
    override fun invoke(output: FeatureNews): HistoryStore.Intent? = when (output) {
        is FeatureNews.Tabs.TabSelected -> HistoryStore.Intent.HandleChatTabChange(output.selected)
        else -> null
    }
}
