/*
 * Forwards tab selection news to the chats list store as a TabSelected intent.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import javax.inject.Inject

class ChatsTabsNewsToChatsList @Inject constructor() : (FeatureNews) -> ChatsStore.Intent? {

    /**
     * Both the selected tab and the fromPush flag pass through unchanged; other news yields null.
     */
    override fun invoke(output: FeatureNews): ChatsStore.Intent? = when (output) {
        is FeatureNews.Tabs.TabSelected -> ChatsStore.Intent.TabSelected(
            output.selected,
            output.fromPush
        )
        else -> null
    }
}
