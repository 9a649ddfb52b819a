/*
 * Maps the five external-analytics news kinds (button, card, chat, incoming and window-close
 * clicks) one to one onto ExternalAnalyticsStore intents of the same name, passing each news's
 * params through unchanged. Any other news yields null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore

@StabilityInferred(parameters = 0)
class ExternalAnalyticsNewsToIntent @Inject constructor() :
    (FeatureNews) -> ExternalAnalyticsStore.Intent? {
    override fun invoke(output: FeatureNews): ExternalAnalyticsStore.Intent? {
        // Each branch only re-wraps params, and the intent type alone tells the store which event
        // happened. A new news kind needs a matching branch here, or it falls to else and is
        // dropped as null.
        return when (output) {
            is FeatureNews.ExternalAnalytics.ChatButtonClick -> {
                ExternalAnalyticsStore.Intent.ChatButtonClick(output.params)
            }

            is FeatureNews.ExternalAnalytics.ChatCardClick -> {
                ExternalAnalyticsStore.Intent.ChatCardClick(output.params)
            }

            is FeatureNews.ExternalAnalytics.ChatClick -> {
                ExternalAnalyticsStore.Intent.ChatClick(output.params)
            }

            is FeatureNews.ExternalAnalytics.ChatIncomingClick -> {
                ExternalAnalyticsStore.Intent.ChatIncomingClick(output.params)
            }

            is FeatureNews.ExternalAnalytics.ChatWindowClose -> {
                ExternalAnalyticsStore.Intent.ChatWindowClose(output.params)
            }

            else -> null
        }
    }
}
