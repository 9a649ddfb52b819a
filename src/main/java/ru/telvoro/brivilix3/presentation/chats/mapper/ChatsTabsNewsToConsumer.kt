/*
 * Extracts the selected chat tab from tab selection news for screen-scoped use.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.FeatureNews
import javax.inject.Inject

@ScreenScope
class ChatsTabsNewsToConsumer @Inject constructor() : (FeatureNews) -> ChatActiveTab? {

    /**
     * Non-tab news returns null, so only TabSelected events produce a tab value.
     */
    override fun invoke(output: FeatureNews): ChatActiveTab? = when (output) {
        is FeatureNews.Tabs.TabSelected -> output.selected
        else -> null
    }
}
