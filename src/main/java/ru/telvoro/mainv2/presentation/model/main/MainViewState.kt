/*
 * Holds the main screen's state as one immutable data class implementing CoreViewState, with
 * nested sealed types for card delivery and favorite products. Initial() builds the starting
 * value: zero notifications, empty lists, a Skeleton products state, no card delivery and only
 * banner auto-scroll switched on. Being a data class, later states can be derived from it with
 * copy.
 */
package ru.telvoro.mainv2.presentation.model.main

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mainv2.domain.entity.StubEntity
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.mainv2.presentation.model.ProductCellItem

@Immutable
data class MainViewState(
    val notificationCount: Int,
    val importantSuggestions: List<ImportantSuggestionModel>,
    val favoriteProductsState: ProductsState,
    val isHiddenBalance: Boolean,
    val cardDelivery: CardDeliveryModel?,
    val stubs: List<StubEntity>,
    val toolbarCustomViewType: ToolbarWidgetType,
    val isBannersCarouselAutoScrollAvailable: Boolean,
    val isSuggestionsOnTopAvailable: Boolean,
    val isCompactStoriesAvailable: Boolean,
    val isStoriesCompact: Boolean = false,
    val isMoneyBlocked: Boolean = false,
) : CoreViewState {

    /**
     * Parcelize generates the Parcelable implementation for each subtype, so any delivery model
     * can be written to a Parcel or Bundle.
     */
    @Parcelize
    sealed interface CardDeliveryModel : Parcelable {

        @Parcelize
        data object TelneVex : CardDeliveryModel

        @Parcelize
        data object CardDeliveryTracking : CardDeliveryModel

        @Parcelize
        data class MultipleCardsInDelivery(
            val telneVexCount: Int,
            val cardDeliveryTrackingItemsCount: Int,
            val waitingForActionCardsCount: Int,
            val isLoading: Boolean = false,
        ) : CardDeliveryModel {

            /**
             * Computed on each access from two counters only, for example 2 and 3 give 5 whatever
             * waitingForActionCardsCount holds.
             */
            val allCardsCount: Int
                get() = telneVexCount + cardDeliveryTrackingItemsCount
        }
    }

    @Immutable
    sealed interface ProductsState {

        /**
         * Placeholder state that Initial uses before any favorite products are loaded.
         */
        data object Skeleton : ProductsState

        data class Content(
            val favoriteProducts: List<ProductCellItem>,
            val isLoading: Boolean,
            val hasErrors: Boolean,
            val isEmpty: Boolean,
            val showNoFavoriteProductsTooltip: Boolean,
            val isNoFavoriteProducts: Boolean,
        ) : ProductsState
    }

    /**
     * An object with an invoke operator, so MainViewState.Initial() returns a new default instance
     * on each call, and isStoriesCompact and isMoneyBlocked keep their false defaults.
     */
    object Initial {

        @Suppress("UseBuildOrEmpty")
        operator fun invoke() = MainViewState(
            notificationCount = 0,
            importantSuggestions = emptyList(),
            favoriteProductsState = ProductsState.Skeleton,
            isHiddenBalance = false,
            cardDelivery = null,
            stubs = emptyList(),
            toolbarCustomViewType = ToolbarWidgetType.NONE,
            isBannersCarouselAutoScrollAvailable = true,
            isSuggestionsOnTopAvailable = false,
            isCompactStoriesAvailable = false,
        )
    }
}
