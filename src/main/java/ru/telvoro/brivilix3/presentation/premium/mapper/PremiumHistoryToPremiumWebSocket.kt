/*
 * Tells the premium web socket store to handle availability when the history reports
 * PremiumAvailable. For any other news it returns null and produces no intent.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

@SessionScope
class PremiumHistoryToPremiumWebSocket @Inject constructor() :
    (FeatureNews) -> PremiumWebSocketStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumWebSocketStore.Intent? {
        return when (output) {
            is FeatureNews.PremiumHistory.PremiumAvailable ->
                PremiumWebSocketStore.Intent.HandleAvailability

            else -> null
        }
    }
}
