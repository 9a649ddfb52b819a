/*
 * Defines the closed set of events the main screen can send, each also a CoreViewEvent. Events
 * without data are singleton data objects. Events with data are data classes, whose equality
 * compares their fields, so two clicks on the same product are equal values.
 */
package ru.telvoro.mainv2.presentation.model.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * Sealed, so a when over MainViewEvent can cover every case without an else branch, and adding a
 * subtype makes such matches fail to compile until it is handled.
 */
sealed interface MainViewEvent : CoreViewEvent {

    @StabilityInferred(parameters = 0)
    data object Refresh : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object RefreshOnlyProducts : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object OnPause : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object OnResume : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object ScrollScreen : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object BalanceRendered : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object StateRendered : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object NotificationsClick : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object SearchClick : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object CompactStoriesClick : MainViewEvent

    /**
     * Carries the whole delivery model rather than an id, so the receiver gets the delivery data
     * without a lookup.
     */
    @StabilityInferred(parameters = 8)
    data class OnMultipleCardsInDeliveryClick(val cardDeliveryModel: MainViewState.CardDeliveryModel.MultipleCardsInDelivery) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class HideProductClick(val productId: ProductId) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class ProductClick(val productId: ProductId) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class ProductStatusClick(val statusData: ProductId.StatusData) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class SuggestEndIconClick(val data: ProductId.SuggestEndIconData) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class EndIconClick(val productId: ProductId) : MainViewEvent

    /**
     * Pairs a position with the product, so events for different badges on one product are
     * distinct values.
     */
    @StabilityInferred(parameters = 8)
    data class OnEndBadgeClick(val index: Int, val productId: ProductId) : MainViewEvent

    @StabilityInferred(parameters = 8)
    data class OnboardingShow(val lifecycle: Lifecycle) : MainViewEvent

    /**
     * Identifies the suggestion only by its index, so the index refers to the list as it was shown
     * when clicked.
     */
    @StabilityInferred(parameters = 0)
    data class ImportantSuggestionClick(val index: Int) : MainViewEvent

    @StabilityInferred(parameters = 0)
    data class ImportantSuggestionCloseClick(val index: Int) : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object AllProductsClick : MainViewEvent

    @StabilityInferred(parameters = 0)
    data object NoFavoriteProductsTooltipCloseClick : MainViewEvent

    /**
     * The entry point is free-form text with no check on its value.
     */
    @StabilityInferred(parameters = 0)
    data class OpenNewProductClick(val entryPoint: String) : MainViewEvent

}
