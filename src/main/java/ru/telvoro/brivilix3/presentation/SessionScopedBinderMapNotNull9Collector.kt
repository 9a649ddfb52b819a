/*
 * Casts each upstream value to FeatureNews, maps it to a chat tabs intent, and emits only non-null
 * intents downstream.
 */
package ru.telvoro.brivilix3.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore

class SessionScopedBinderMapNotNull9Collector<T>(
    private val collector: FlowCollector<ChatsTabsStore.Intent>,
    private val tabs: TokenNewsToNewTabs,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-FeatureNews value throws ClassCastException; a null mapping is skipped.
        tabs.invoke(value as FeatureNews)?.let { collector.emit(it) }
    }
}
