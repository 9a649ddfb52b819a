package ru.telvoro.tortelix.infrastructure.analytics

import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel

/**
 * Handler for Amplitude analytics events in the Products Storefront feature.
 * Provides methods for tracking screen views, card clicks, and generic events.
 */
interface AmplitudeAnalyticsEventHandler {

    /** Tracks the view of the Products Storefront screen. */
    fun trackScreenView()

    /**
     * Tracks a card click event with relevant analytics data.
     * @param analytics Analytics data for the product category UI model.
     */
    fun trackCardClick(analytics: ProductCategoryUiModel.Analytics)

    /**
     * Tracks a generic event with a key and the screen's entry source.
     * @param key The event key.
     * @param source The entry source; may be null.
     */
    fun trackEvent(key: String, source: String?)

}
