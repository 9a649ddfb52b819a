/*
 * Draws a transaction filter bottom sheet from the view model's state, showing the product list, a
 * skeleton layout while loading, or an error placeholder. TransactionFilterScreen collects the
 * state, draws nothing while it is null, and passes viewModel::perform down as the only event
 * sink. The Content and Error branches turn taps into TransactionFilterEvent values: account and
 * card taps, reset and show in Content, retry in Error. The loading branch takes no callback and
 * sends no events.
 */
package transactionfilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.ProductsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSkeleton
import app.coroutines5.TransactionFilterViewModel
import app.passport.ui.FullscreenPlaceholder
import brideren.IconSquircle
import androidx.compose.ui.res.stringResource
import app.producthistory.StringIds
import theme.ColorTokens
import app.vienna.ViennaActionButtons
import app.vienna.TorleViaModel
import app.shimmer.drawShimmer
import app.shimmer.rememberShimmer
import app.celltitle.CellTitleModel
import app.celltitle.cellTitleSkeletonStyle
import app.celltitle.cellTitleStyle
import app.text.PlainText
import app.buttongroup.buttonGroupStyle
import app.elevation.defaultBorder
import app.elevation.defaultShadow
import app.icons.DrawableIds
import app.squircle.IconSquircleColors
import app.placeholder.PlaceholderButton
import app.fullscreen.fullscreenPlaceholderStyle
import app.bottomsheet.BottomSheetDragHandle
import app.shapes.BottomSheetShape
import app.skeleton.SkeletonCell
import app.skeletonstyle.skeletonCellStyle
import app.ixtario.content.TypographyStyle

/**
 * The nested scroll interop connection lets the inner vertical scrolls pass leftover scroll deltas
 * to a hosting View parent. Background comes before navigationBarsPadding, so the sheet colour
 * reaches under the navigation bar while the content stays above it.
 */
@Composable
private fun TransactionFilterBody(
    state: TransactionFilterState,
    onEvent: (TransactionFilterEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .background(ColorTokens.backgroundPrimary, BottomSheetShape)
            .navigationBarsPadding()
    ) {
        BottomSheetDragHandle()
        // Content is matched by type because its data is passed on. Loading and Error are matched
        // by equality, so each is a single value.
        when (val products = state.productsState) {
            is ProductsState.Content -> {
                ProductsFilterContent(products, onEvent)
            }

            ProductsState.Loading -> {
                ProductsLoadingContent()
            }

            ProductsState.Error -> {
                ProductsErrorContent(onEvent)
            }
        }
    }
}

@Composable
private fun ProductsErrorContent(
    onEvent: (TransactionFilterEvent) -> Unit
) {
    // The 588 dp minimum height keeps the sheet from shrinking to the placeholder's own height.
    // Center arrangement places the placeholder in the middle of that space, and verticalScroll
    // lets it scroll when the screen is shorter.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 588.dp)
            .verticalScroll(rememberScrollState())
    ) {
        FullscreenPlaceholder(
            icon = IconSquircle(
                painter = painterResource(DrawableIds.vienna_icon_heart_broken),
                colors = IconSquircleColors(
                    ColorTokens.iconPrimary,
                    ColorTokens.surfaceSecondary,
                    ColorTokens.iconSecondary,
                    ColorTokens.surfaceTertiary
                )
            ),
            title = stringResource(StringIds.transactionfilter_load_products_error_title_fullscreen),
            button = PlaceholderButton(
                12,
                stringResource(StringIds.transactionfilter_load_products_error_button),
                { onEvent(TransactionFilterEvent.RetryLoadProductsClicked) },
                false
            ),
            style = fullscreenPlaceholderStyle()
        )
    }
}

@Composable
private fun ProductsLoadingContent() {
    // The layout follows ProductsFilterContent: a title skeleton with the same side and bottom
    // padding as the real title, but a 32 dp top instead of 20 dp.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        GarroVoTitleSkeleton(
            withSubtitle = false,
            style = cellTitleSkeletonStyle(
                padding = PaddingValues(
                    start = 24.dp,
                    top = 32.dp,
                    end = 24.dp,
                    bottom = 12.dp
                )
            ),
            content = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Three grouped cards with 3, 2 and 1 skeleton rows, six rows in all, stand in for the
        // product groups.
        listOf(3, 2, 1).forEach { count ->
            PlaceholderBars(count = count)
        }
        // Two shimmering blocks, split by a 16 dp gap, stand in for the two pinned action buttons.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            WeightSpacer()
            WeightSpacer()
        }
    }
}

@Composable
private fun PlaceholderBars(count: Int, mod: Modifier = Modifier) {
    Column(
        modifier = mod
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(ColorTokens.surfaceSecondary, RoundedCornerShape(16.dp))
            .padding(vertical = 12.dp)
    ) {
        repeat(count) {
            SkeletonCell(
                style = skeletonCellStyle(
                    padding = PaddingValues(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                    typography = TypographyStyle.B2_MEDIUM
                ),
                content = {}
            )
        }
    }
}

@Composable
private fun RowScope.WeightSpacer() {
    val shimmer = rememberShimmer()
    Spacer(
        modifier = Modifier
            .weight(1f)
            .height(56.dp)
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawShimmer(shimmer) }
    )
}

@Composable
private fun ProductsFilterContent(
    products: ProductsState.Content,
    onAction: (TransactionFilterEvent) -> Unit
) {
    // The Box lets the action buttons sit over the bottom of the scrolling column instead of
    // scrolling with it.
    Box {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            GarroVoTitle(
                model = CellTitleModel(
                    title = PlainText(stringResource(StringIds.transactionfilter_products_filter_title))
                ),
                onClick = null,
                style = cellTitleStyle(
                    padding = PaddingValues(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = 12.dp
                    )
                )
            )
            // Each click callback wraps the value it receives in AccountClicked or CardClicked and
            // forwards it unchanged.
            ProductsList(
                products = products,
                backgroundColor = ColorTokens.backgroundSecondary,
                onAccountClick = { onAction(TransactionFilterEvent.AccountClicked(it)) },
                onCardClick = { onAction(TransactionFilterEvent.CardClicked(it)) }
            )
            // Leaves room for the buttons pinned to the bottom
            Spacer(modifier = Modifier.height(80.dp))
        }
        // The buttons are laid out horizontally, reset first and then show. Elevation is 0 dp,
        // with the shadow and border supplied on their own through defaultShadow and
        // defaultBorder.
        ViennaActionButtons(
            modifier = Modifier.align(Alignment.BottomCenter),
            orientation = Orientation.Horizontal,
            buttons = listOf(
                TorleViaModel(
                    text = stringResource(StringIds.transactionfilter_reset_button),
                    onClick = {
                        onAction(TransactionFilterEvent.ResetClicked)
                    }
                ),
                TorleViaModel(
                    text = stringResource(StringIds.transactionfilter_show_button),
                    onClick = {
                        onAction(TransactionFilterEvent.ShowClicked)
                    }
                )
            ),
            style = buttonGroupStyle(
                backgroundColor = ColorTokens.backgroundPrimary,
                elevation = 0.dp,
                shadow = defaultShadow(),
                border = defaultBorder()
            )
        )
    }
}

@Composable
internal fun TransactionFilterScreen(
    viewModel: TransactionFilterViewModel,
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED and
    // resumes when it returns. The delegated filterState recomposes the screen on each new
    // emission.
    val filterState by viewModel.state().collectAsStateWithLifecycle()
    // A null state draws nothing at all, not even the drag handle or sheet background, until the
    // first non-null value arrives.
    filterState?.let { state ->
        TransactionFilterBody(
            state = state,
            onEvent = viewModel::perform
        )
    }
}
