/*
 * Contract for the main screen UI, split into composable sections: promo banner, toolbar widget,
 * cards, accounts, header, footer and the main product list. Several sections take Flows rather
 * than plain values, and the header and footer flows are untyped. @Stable tells Compose that an
 * implementation behaves consistently, so callers holding the same instance may skip
 * recomposition.
 */
package ru.telvoro.mainv2.presentation.ui.compose

import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import mainlist.MainListState
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType
import ru.telvoro.mainv2.presentation.model.main.MainViewState

@Stable
interface MainScreenContent {

    @Composable
    fun showPromoBanner(
        modifier: Modifier,
        onClick: () -> Unit,
        onAlwaysActiveSemanticsSet: Boolean,
    )

    @Composable
    fun showToolbarWidget(
        modifier: Modifier,
        toolbarWidgetType: ToolbarWidgetType,
        count: Int,
        onWidgetClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    )

    /**
     * Takes the caller's z1_2 scope instead of a Modifier, and its flow may emit a null PayState.
     */
    @Composable
    fun showCardsSection(
        scope: z1_2,
        cardPayState: Flow<PayState?>,
        onOpenBottomSheet: () -> Unit,
    )

    /**
     * Accounts arrive as a Flow, while the balance refresh and transfers flags are plain values
     * read at each composition.
     */
    @Composable
    fun showAccountsSection(
        modifier: Modifier,
        accountItemsFlow: Flow<List<MainViewState.AccountItem>>,
        isBalanceRefreshing: Boolean,
        onTransfersAvailable: Boolean,
    )

    @Composable
    fun showHeader(
        modifier: Modifier,
        headerStateFlow: Flow<*>,
    )

    @Composable
    fun showFooter(
        modifier: Modifier,
        footerStateFlow: Flow<*>,
    )

    /**
     * Takes the whole products state plus many callbacks. Bottom sheet handling is split into
     * need-to-open, open and stop callbacks keyed by a CardDeliveryModel. headerContent is a
     * composable slot supplied by the caller, and the caller also supplies the MainListState.
     */
    @Composable
    fun showMainContent(
        products: MainViewState.ProductsState,
        onTransfersAvailable: Boolean,
        onRefresh: () -> Unit,
        onProductClick: (ProductModel) -> Unit,
        onFavoriteClick: (ProductModel) -> Unit,
        onAddClick: (ProductModel) -> Unit,
        onOpenBottomSheet: (MainViewState.CardDeliveryModel) -> Unit,
        onNeedToOpenBottomSheet: (MainViewState.CardDeliveryModel) -> Unit,
        cardDeliveryModel: MainViewState.CardDeliveryModel,
        onNeedStopBottomSheetOpeningProcess: () -> Unit,
        suggestions: List<MainViewState.SuggestionModel>,
        onNeedDismissSuggestion: () -> Unit,
        openSuggestionEvent: Flow<Unit>,
        onNeedApplySuggestionAction: (QuickAction) -> Unit,
        lazyListState: MainListState,
        headerContent: @Composable () -> Unit,
        onAlwaysActiveSemanticsSet: Boolean,
        onSearchClick: () -> Unit,
    )
}
