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
     * Tracks a generic event with a category and value.
     * @param category The event category.
     * @param value The event value.
     */
    fun trackEvent(category: String, value: String)

}
