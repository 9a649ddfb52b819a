/*
 * Defines the closed set of actions the all-products screen can report, each one a CoreViewEvent,
 * so a handler can match on them exhaustively. Objects carry no data, while classes carry the
 * product, status, index or section key that the action concerns.
 */
package ru.telvoro.mainv2.presentation.model.allproducts

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.presentation.model.ProductId

sealed interface AllProductsViewEvent: CoreViewEvent {

    data object Refresh : AllProductsViewEvent

    data object SettingsClick : AllProductsViewEvent

    data object ScreenSettingsTooltipShow : AllProductsViewEvent

    data object OpenNewProductClick : AllProductsViewEvent

    data class ProductClick(
        val productId: ProductId,
    ) : AllProductsViewEvent
    data class ProductStatusClick(
        val statusData: ProductId.StatusData,
    ) : AllProductsViewEvent
    /**
     * Products in these reorder events are identified by an Int index, while sections below are
     * identified by a String key.
     */
    data class ProductUp(val index: Int) : AllProductsViewEvent
    data class ProductDown(val index: Int) : AllProductsViewEvent
    data class SectionUpClick(val key: String) : AllProductsViewEvent
    data class SectionDownClick(val key: String) : AllProductsViewEvent

    data class SuggestEndIconClick(
        val productId: ProductId.SuggestEndIconData,
    ) : AllProductsViewEvent

    /**
     * Carries both the position and the ProductId, unlike the other product events.
     */
    data class OnEndBadgeClick(
        val index: Int,
        val productId: ProductId,
    ) : AllProductsViewEvent

    data class ChangeFavoriteClick(
        val productId: ProductId,
    ) : AllProductsViewEvent

    data object BackClick : AllProductsViewEvent

    /* Сортировка */
    data object SortingClick: AllProductsViewEvent
    data object SortDoneClick: AllProductsViewEvent
}
