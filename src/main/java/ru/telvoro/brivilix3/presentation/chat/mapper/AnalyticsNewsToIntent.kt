package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore

/**
 * Has no scope annotation, so Dagger creates a new instance for each injection. Maps analytics
 * news to AnalyticsStore intents; other news give null.
 */
@StabilityInferred(parameters = 0)
class AnalyticsNewsToIntent @Inject constructor() :
    (FeatureNews) -> AnalyticsStore.Intent? {

    override fun invoke(output: FeatureNews): AnalyticsStore.Intent? {
        return when (output) {
            is FeatureNews.Analytics.OfferRead -> {
                AnalyticsStore.Intent.HandleOfferRead(offerId = output.offerId)
            }
            is FeatureNews.Analytics.OfferButtonClicked -> {
                // The raw action string is reported as the button text.
                AnalyticsStore.Intent.HandleOfferButtonPressed(
                    offerId = output.offerId,
                    buttonText = output.rawAction,
                )
            }
            is FeatureNews.Analytics.OutboundButtonClicked -> {
                // The outbound id is read from the news' offerId field.
                AnalyticsStore.Intent.HandleOutboundButtonPressed(
                    outboundId = output.offerId,
                    buttonText = output.rawAction,
                )
            }
            is FeatureNews.Analytics.SearchNoResults -> {
                // No-results and redirect both report the query as searchText.
                AnalyticsStore.Intent.HandleSearchNoResults(searchText = output.query)
            }
            is FeatureNews.Analytics.SearchRedirected -> {
                AnalyticsStore.Intent.HandleSearchRedirected(searchText = output.query)
            }
            else -> null
        }
    }
}
