package ru.telvoro.tortelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed interface representing events specific to the Products Storefront screen.
 */
sealed interface RenraRiaEvent : CoreViewEvent {
    /**
     * Event triggered when the user clicks card of product screen.
     *
     * @property link The link associated with the clicked card.
     * @property analytics The analytics data for the clicked card.
     */
    data class CardClick(
        val link: String,
        val analytics: ProductCategoryUiModel.Analytics
    ) : RenraRiaEvent

    /**
     * Event triggered when the user clicks on the retry button.
     */
    data object RetryClick : RenraRiaEvent

    /**
     * Event triggered when the user clicks on the back button.
     */
    data object BackClick : RenraRiaEvent

    /**
     * Event triggered when the user clicks on the search button.
     */
    data object SearchClick : RenraRiaEvent
}
