/*
 * Builds the favorite-products block of a Compose main screen. FavoriteProductsSection chooses
 * between the content state and a skeleton from the ProductsState it gets. For content,
 * FavoriteProductsContent draws the banners through showCardDeliveryBanners and then the product
 * list, and the section adds animated error, loading and empty indicators beneath them.
 * OpenNewProductButton always closes the block, whatever the state. The only state kept here is
 * the loan block's measured height in showCardDeliveryBanners; every callback and provider is
 * passed down unchanged.
 */
package app.compose.wrappers2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import buttons.AppButton
import designtooltip.Tooltip
import designtooltipmodel.TooltipArrowAlignment
import designtooltipmodel.TooltipPlacement
import designtooltipmodel.TooltipPosition
import designtooltipmodel.TooltipText
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.LoanRequestActions
import ru.telvoro.mainv2.R
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import skeleton.ProductsSkeleton
import tooltipdefaults.TooltipDefaults
import tooltipstyle.rememberTooltipStyle
import transitions.bannersEnterTransition
import transitions.statesEnterTransition

/**
 * Draws the optional blocks above the product list in a fixed order: the money-blocked widget,
 * then product stubs, then the card delivery banner, then loan request content. The first three
 * animate in through AnimatedVisibility when their condition turns true.
 */
@Composable
internal fun showCardDeliveryBanners(
    stubs: List<Any>,
    model: MainViewState.CardDeliveryModel?,
    showMoneyBlocked: Boolean,
    moneyBlockedWidgetProvider: @Composable () -> Unit,
    cardDeliveryWidgetProvider: @Composable () -> Unit,
    orderedCardWidgetProvider: @Composable () -> Unit,
    onMultipleCarsInDeliveryClick: () -> Unit,
    loanRequestActions: LoanRequestActions,
    forceRefreshEvents: Flow<Any>
) {
    // Measured height of the loan request block; keeps the top spacer while that block is shown
    val state: MutableIntState = remember { mutableIntStateOf(0) }
    // True when there is at least one stub or a delivery model. For example, empty stubs and a
    // null model give false.
    val hasBanners =
        !(stubs.isEmpty() && model == null)
    // The loan block's height is only known after layout, through onSizeChanged below. When that
    // block first gets a nonzero height, writing state.intValue recomposes this function, and the
    // spacer then appears even when there are no banners.
    if (showMoneyBlocked || hasBanners || state.intValue > 0) {
        Spacer(Modifier.height(4.dp))
    }
    AnimatedVisibility(visible = showMoneyBlocked, enter = bannersEnterTransition()) {
        moneyBlockedWidgetProvider()
    }
    // The stubs block animates in whenever the list has at least one element.
    AnimatedVisibility(visible = !stubs.isEmpty(), enter = bannersEnterTransition()) {
        ProductStubs(stubs)
    }
    // AnimatedVisibility keeps its content composed while the exit animation runs, so
    // CardDeliveryBanner can be called with a null model just after the model disappears. This is
    // why it takes the nullable value.
    AnimatedVisibility(visible = model != null, enter = bannersEnterTransition()) {
        CardDeliveryBanner(
            model,
            cardDeliveryWidgetProvider,
            orderedCardWidgetProvider,
            onMultipleCarsInDeliveryClick
        )
    }
    // onSizeChanged comes after padding in this chain, so it reports the size inside the padding.
    // An empty loan block reports 0 and does not force the spacer.
    val modifier = Modifier
        .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 8.dp)
    // Writes the measured height into state, which drives the spacer condition above.
    loanRequestActions.LoanRequestContent(
        modifier.onSizeChanged { state.intValue = it.height },
        forceRefreshEvents
    )
}


/**
 * The caller's modifier comes first in the chain, so its top padding sits outside this column's
 * own 24dp horizontal and bottom padding. The two buttons are spaced 12dp apart.
 */
@Composable
internal fun OpenNewProductButton(
    onAllProductsClick: () -> Unit,
    onOpenNewProductClick: (Any) -> Unit,
    showTooltip: Boolean,
    onTooltipCloseClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Anchors the tooltip above the all-products button. The close button only forwards to
        // onTooltipCloseClick; visibility stays fully controlled by showTooltip, so the caller
        // must clear that flag for the tooltip to hide.
        Tooltip(
            text = TooltipText(stringResource(R.string.main_v2_no_favorite_products_tooltip)),
            position = TooltipPosition(TooltipPlacement.Top, TooltipArrowAlignment.Middle),
            isVisible = showTooltip,
            showCloseButton = true,
            onCloseClick = onTooltipCloseClick,
            style = rememberTooltipStyle(
                TooltipDefaults.style(
                    contentPadding = PaddingValues(8.dp, 0.dp, 8.dp, 16.dp),
                    contentAlpha = 1f,
                    backgroundAlpha = 1f
                ),
                false
            )
        ) {
            AllProductsButton(onAllProductsClick)
        }
        AppButton(
            text = stringResource(R.string.main_v2_open_new_products_button_title),
            onClick = { onOpenNewProductClick(Unit) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("open_new_product_tag")
        )
    }
}


/**
 * Draws the favorite-products card with 20dp rounded corners on the app background colour. Any
 * ProductsState other than Content or Skeleton throws here during composition.
 */
@Composable
internal fun FavoriteProductsSection(
    favoriteProductsState: MainViewState.ProductsState,
    loanRequestActions: LoanRequestActions,
    isBalanceHidden: Boolean,
    model: MainViewState.CardDeliveryModel?,
    stubs: List<Any>,
    cardDeliveryWidgetProvider: @Composable () -> Unit,
    orderedCardWidgetProvider: @Composable () -> Unit,
    onMultipleCarsInDeliveryClick: () -> Unit,
    onAllProductsClick: () -> Unit,
    onOpenNewProductClick: (Any) -> Unit,
    onProductClick: (Any) -> Unit,
    onHideProductClick: (Any) -> Unit,
    onEndIconClick: (Any) -> Unit,
    onStatusClick: (Any) -> Unit,
    onRefreshProductsClick: () -> Unit,
    forceRefreshEvents: Flow<Any>,
    onSuggestEndIconClick: (Any) -> Unit,
    scrollState: ScrollState,
    onEndBadgeClick: (Any, Any) -> Unit,
    showMoneyBlocked: Boolean,
    moneyBlockedWidgetProvider: @Composable () -> Unit,
    onNoFavoriteProductsTooltipCloseClick: () -> Unit
) {
    // content is non-null only in the Content state. It is read again at the end for the tooltip
    // flag and the button's top padding.
    val isContent = favoriteProductsState is MainViewState.ProductsState.Content
    val content: MainViewState.ProductsState.Content? =
        if (isContent) favoriteProductsState as MainViewState.ProductsState.Content else null

    // f serves both as the corner radius and as the button's top padding when there are no
    // favorite products.
    val f = 20.dp
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(f))
            .background(AppColors.background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(4.dp))

        if (isContent) {
            val contentState = favoriteProductsState as MainViewState.ProductsState.Content
            FavoriteProductsContent(
                content = contentState,
                isBalanceHidden = isBalanceHidden,
                model = model,
                loanRequestActions = loanRequestActions,
                stubs = stubs,
                cardDeliveryWidgetProvider = cardDeliveryWidgetProvider,
                orderedCardWidgetProvider = orderedCardWidgetProvider,
                onMultipleCarsInDeliveryClick = onMultipleCarsInDeliveryClick,
                onProductClick = onProductClick,
                onHideProductClick = onHideProductClick,
                onEndIconClick = onEndIconClick,
                forceRefreshEvents = forceRefreshEvents,
                onStatusClick = onStatusClick,
                onSuggestEndIconClick = onSuggestEndIconClick,
                onEndBadgeClick = onEndBadgeClick,
                onOpenNewProductClick = onOpenNewProductClick,
                moneyBlockedWidgetProvider = moneyBlockedWidgetProvider,
                showMoneyBlocked = showMoneyBlocked
            )

            // The error, loading and empty indicators are independent flags, so two or more can
            // show at once. Each is stacked below the list in this order.
            val hasErrors = contentState.hasErrors
            AnimatedVisibility(visible = hasErrors, enter = statesEnterTransition()) {
                ProductsError(onRefreshProductsClick)
            }

            AnimatedVisibility(visible = contentState.isLoading, enter = statesEnterTransition()) {
                ProductsLoading()
            }

            AnimatedVisibility(visible = contentState.isEmpty, enter = statesEnterTransition()) {
                ProductsEmpty()
            }
        } else {
            // Skeleton is compared by equality, so it is treated as a single value. Any other
            // subtype reaches the throw.
            if (favoriteProductsState == MainViewState.ProductsState.Skeleton) {
                ProductsSkeleton()
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        // The button is drawn in every state. During the skeleton, the tooltip is off and the top
        // padding is 0. For example, Content with isNoFavoriteProducts true gives 20dp of top
        // padding; otherwise it gets 0dp.
        OpenNewProductButton(
            onAllProductsClick,
            onOpenNewProductClick,
            content?.showNoFavoriteProductsTooltip ?: false,
            onNoFavoriteProductsTooltipCloseClick,
            Modifier.padding(
                start = 0.dp,
                end = 0.dp,
                top = if (content != null && content.isNoFavoriteProducts) f else 0.dp,
                bottom = 0.dp
            )
        )
    }
}


/**
 * Draws the banners first and then the product list, in that vertical order. The banners sit above
 * the list inside the parent column.
 */
@Composable
internal fun FavoriteProductsContent(
    content: MainViewState.ProductsState.Content,
    isBalanceHidden: Boolean,
    model: MainViewState.CardDeliveryModel?,
    loanRequestActions: LoanRequestActions,
    stubs: List<Any>,
    cardDeliveryWidgetProvider: @Composable () -> Unit,
    orderedCardWidgetProvider: @Composable () -> Unit,
    onMultipleCarsInDeliveryClick: () -> Unit,
    onProductClick: (Any) -> Unit,
    onHideProductClick: (Any) -> Unit,
    onEndIconClick: (Any) -> Unit,
    forceRefreshEvents: Flow<Any>,
    onStatusClick: (Any) -> Unit,
    onSuggestEndIconClick: (Any) -> Unit,
    onEndBadgeClick: (Any, Any) -> Unit,
    onOpenNewProductClick: (Any) -> Unit,
    moneyBlockedWidgetProvider: @Composable () -> Unit,
    showMoneyBlocked: Boolean
) {
    showCardDeliveryBanners(
        stubs = stubs,
        model = model,
        showMoneyBlocked = showMoneyBlocked,
        moneyBlockedWidgetProvider = moneyBlockedWidgetProvider,
        cardDeliveryWidgetProvider = cardDeliveryWidgetProvider,
        orderedCardWidgetProvider = orderedCardWidgetProvider,
        onMultipleCarsInDeliveryClick = onMultipleCarsInDeliveryClick,
        loanRequestActions = loanRequestActions,
        forceRefreshEvents = forceRefreshEvents
    )

    val favoriteProducts =
        content.favoriteProducts

    // The arguments are positional, and most callbacks share the type (Any) -> Unit. Reordering
    // them would still compile while wiring clicks to the wrong handlers, so the order must match
    // ProductsList's parameters.
    ProductsList(
        favoriteProducts,
        isBalanceHidden,
        onProductClick,
        onHideProductClick,
        onEndIconClick,
        onStatusClick,
        onSuggestEndIconClick,
        onEndBadgeClick,
        onOpenNewProductClick
    )
}
