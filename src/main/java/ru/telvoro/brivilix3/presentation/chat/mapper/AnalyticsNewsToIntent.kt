/*
 * Translates analytics news into AnalyticsStore intents for offer reads, offer and outbound button
 * presses, and search outcomes; any other news yields null. Because the class has no scope
 * annotation, Dagger creates a new instance for every injection point.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore

@StabilityInferred(parameters = 0)
class AnalyticsNewsToIntent @Inject constructor() :
    (FeatureNews) -> AnalyticsStore.Intent? {

    override fun invoke(output: FeatureNews): AnalyticsStore.Intent? {
        return when (output) {
            is FeatureNews.Analytics.OfferRead -> {
                // A read forwards only the offer id, while the button presses also carry
                // rawAction.
                AnalyticsStore.Intent.HandleOfferRead(offerId = output.offerId)
            }
            is FeatureNews.Analytics.OfferButtonClicked -> {
                                AnalyticsStore.Intent.HandleOfferButtonPressed(
                    offerId = output.offerId,
                    rawAction = output.rawAction,
                )
            }
            is FeatureNews.Analytics.OutboundButtonClicked -> {
                // For outbound presses, the news field offerId is passed on as externalId, whereas
                // offer presses keep it as offerId.
                AnalyticsStore.Intent.HandleOutboundButtonPressed(
                    externalId = output.offerId,
                    rawAction = output.rawAction,
                )
            }
            is FeatureNews.Analytics.SearchNoResults -> {
                // No-results and redirect both report the query.
                AnalyticsStore.Intent.HandleSearchNoResults(query = output.query)
            }
            is FeatureNews.Analytics.SearchRedirected -> {
                AnalyticsStore.Intent.HandleSearchRedirected(query = output.query)
            }
            else -> null
        }
    }
}
