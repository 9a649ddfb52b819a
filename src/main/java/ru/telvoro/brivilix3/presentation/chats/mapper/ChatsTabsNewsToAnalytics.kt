/*
 * Converts tab selection news into an analytics intent, and reports only a selection of the For
 * You tab.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import javax.inject.Inject

@SessionScope
class ChatsTabsNewsToAnalytics @Inject constructor() : (FeatureNews) -> AnalyticsStore.Intent? {

    override fun invoke(output: FeatureNews): AnalyticsStore.Intent? = when (output) {
        is FeatureNews.Tabs.TabSelected -> if (output.selected == ChatActiveTab.FOR_YOU) {
                AnalyticsStore.Intent.HandleForYouTabSelection
            } else {
                null
            }
        else -> null
    }
}
