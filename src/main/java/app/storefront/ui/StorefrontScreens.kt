/*
 * Draws the storefront screen and picks one of three layouts from the model state: a skeleton
 * while loading, the product list on success, or an error message with a retry button.
 * StorefrontScreen is the entry point and hands the list, the click callback and the retry
 * callback down to the composables below. The loading skeleton is built from LoadingCard,
 * PlaceholderRow and ProductCard, which nest inside one another. ProductsContent keeps one list
 * state that both renders the list and reports the first visible item index.
 */
package app.storefront.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.style.ButtonAppearance
import app.renraria.RenraRiaStrings
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.skeleton.SkeletonStyles
import vienna.skeleton.SkeletonSingleModel
import app.info.SkeletonItem
import app.ui.size.SkeletonWidth
import ru.telvoro.renraria.presentation.model.RenraRiaState as StorefrontModelState
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import app.utils.StringResources
import app.ui.binding7.UiHelpers
import app.ui.scroll.ScrollConnections
import app.ui.container.ScreenContainer

object StorefrontScreens {
    @Composable
    fun StorefrontScreen(
        modifier: Modifier,
        state: StorefrontModelState,
        color: Color,
        content: StorefrontContent,
        onItemClick: (ProductBasicUi) -> Unit,
        onRetryClick: () -> Unit
    ) {
        // The caller's modifier is used only on the Box, so the background colour fills the area
        // given to the screen, whatever state is being shown.
        ScreenContainer(0f) {
            Box(modifier = modifier.background(color)) {
                when (state) {
                    is StorefrontModelState.Loading -> {
                        LoadingPlaceholder()
                    }

                    is StorefrontModelState.Success -> {
                        // The trailing lambda is the onPageRequested parameter of ProductsContent,
                        // so here the first visible item indexes it reports are dropped.
                        ProductsContent(state.listItems, content, onItemClick) { }
                    }

                    is StorefrontModelState.Error -> {
                        ErrorWithRetry(state.messageText, onRetryClick)
                    }
                }
            }
        }
    }

    @Composable
    fun ProductsContent(
        products: List<ProductBasicUi>,
        content: StorefrontContent,
        onItemClick: (ProductBasicUi) -> Unit,
        onPageRequested: (Int) -> Unit
    ) {
        // The same state object goes to the list renderer and to the effect below, so the flow
        // follows the scroll position of the list that is actually drawn.
        val listState = rememberLazyListState()

        StorefrontSections.renderProductsList(
            Modifier.nestedScroll(ScrollConnections.rememberNestedScrollConnection()),
            products,
            listState,
            content,
            onItemClick
        )

        // Keyed on Unit, the effect starts once when this content enters composition and keeps the
        // onPageRequested lambda it captured then; it is cancelled when the content leaves, for
        // example when the state changes to Loading.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current index when collection starts, usually 0, and then
            // only when the index changes, so scrolling within the same first item sends nothing.
            snapshotFlow { listState.firstVisibleItemIndex }
                .collect { onPageRequested(it) }
        }
    }

    @Composable
    fun ErrorWithRetry(message: String, onRetryClick: () -> Unit) {
        val textStyle = ButtonAppearance.createButtonStyle(color = ColorTokens.textPrimary())
        val accent = ColorTokens.accent()
        val textPrimary = ColorTokens.textPrimary()
        val accentSecondary = ColorTokens.accentSecondary()
        val textSecondary = ColorTokens.textSecondary()
        // The message from the error state becomes the body text, and the button label always
        // comes from the retry string resource.
        UiHelpers.createRetryButton(
            textStyle = textStyle,
            colors = DefaultViennaSquircleColors(accent, accentSecondary, textPrimary, textSecondary),
            text = message,
            buttonText = StringResources.resolve(
                RenraRiaStrings.renraria_loading_error_retry_button_text
            ),
            onButtonClick = onRetryClick
        )
    }

    // Skeleton layout shown while the storefront is loading.
    @Composable
    fun LoadingPlaceholder() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 8.dp, top = 36.dp, end = 8.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SkeletonItem(
                SkeletonSingleModel(
                    PaddingValues(bottom = 8.dp),
                    SkeletonWidth(224.dp),
                    28.dp,
                    12.dp,
                    SkeletonStyles.createSkeletonStyle(),
                    false,
                    false
                )
            )
            // The order of rows and cards sets the skeleton's shape from top to bottom, with the
            // Column adding 8dp between each one.
            PlaceholderRow()
            ProductCard()
            LoadingCard()
            PlaceholderRow()
            ProductCard()
            PlaceholderRow()
            ProductCard()
            PlaceholderRow()
            PlaceholderRow()
        }
    }

    @Composable
    fun LoadingCard() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(212.dp)
                .background(ColorTokens.backgroundSecondary(), RoundedCornerShape(20.dp))
        ) {
            SkeletonItem(
                SkeletonSingleModel(
                    PaddingValues(start = 24.dp, top = 160.dp),
                    SkeletonWidth(44.dp),
                    28.dp,
                    20.dp,
                    SkeletonStyles.createSkeletonStyle(),
                    false,
                    false
                )
            )
        }
    }

    @Composable
    fun PlaceholderRow() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Equal weights split the row evenly after the spacing. For example, a 360dp screen
            // minus the Column's 16dp horizontal padding leaves 344dp, and minus the 8dp gap that
            // gives 172dp per card.
            ProductCard(modifier = Modifier.weight(1f))
            ProductCard(modifier = Modifier.weight(1f))
        }
    }

    @Composable
    fun ProductCard(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorTokens.backgroundSecondary(), RoundedCornerShape(20.dp))
                .padding(16.dp)
        ) {
            Column {
                SkeletonItem(
                    SkeletonSingleModel(
                        PaddingValues(0.dp),
                        SkeletonWidth(40.dp),
                        40.dp,
                        12.dp,
                        SkeletonStyles.createSkeletonStyle(),
                        false,
                        false
                    )
                )
                SkeletonItem(
                    SkeletonSingleModel(
                        PaddingValues(top = 24.dp),
                        SkeletonWidth(80.dp),
                        19.dp,
                        4.dp,
                        SkeletonStyles.createSkeletonStyle(),
                        false,
                        false
                    )
                )
                SkeletonItem(
                    SkeletonSingleModel(
                        PaddingValues(top = 4.dp),
                        SkeletonWidth(120.dp),
                        19.dp,
                        4.dp,
                        SkeletonStyles.createSkeletonStyle(),
                        false,
                        false
                    )
                )
            }
        }
    }
}
