/*
 * Builds the storefront's scrolling product list from a flat list of UI models, one lazy item per
 * model. Each model kind goes to a private renderer. Titles become heading text, and banners are
 * delegated to the supplied StorefrontContent together with the list's scroll state. Single
 * products become section cards, and paired products become two cards whose layout depends on
 * screen density. Every product card, single or paired, comes from the same card renderer and
 * reports clicks with its own model through onItemClick.
 */
package app.storefront.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.sectioncard.Defaults
import app.sectioncard.SectionCard
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.presentation.model.PribeBexUiModel
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent

/**
 * Items get no keys, so Compose identifies them by position. The same LazyListState drives the
 * column and is handed to the banners, so a caller passing its own state shares it with them.
 */
@Composable
fun renderProductsList(
    modifier: Modifier = Modifier,
    items: List<PribeBexUiModel>,
    listState: LazyListState = rememberLazyListState(),
    content: StorefrontContent,
    onItemClick: (PribeBexUiModel.ProductBasicUi) -> Unit,
) {
    // The 24 dp bottom padding lets the last item scroll clear of the list's bottom edge.
    LazyColumn(
        modifier = modifier.testTag("ProductsLayoutLazyColumn"),
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // Each model gets its own item call, so a paired model takes up one lazy item even though
        // it renders two cards.
        items.forEach { uiModel ->
            item {
                when (uiModel) {
                    is PribeBexUiModel.Title ->
                        renderTitle(uiModel.formattedName, Modifier)
                    is PribeBexUiModel.Banner ->
                        renderBanner(uiModel.productModelId, listState, content)
                    is PribeBexUiModel.ProductBasicUi ->
                        renderProductCard(Modifier, uiModel, onItemClick)
                    is PribeBexUiModel.ProductBasicUiPaired ->
                        renderPairedProducts(uiModel, onItemClick)
                }
            }
        }
    }
}

@Composable
private fun renderTitle(formattedName: String, modifier: Modifier) {
    ViennaText(
        text = formattedName,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 12.dp
            ),
        style = LocalViennaTypography.current.h2
    )
}

@Composable
private fun renderBanner(
    productModelId: ProductModelId,
    listState: LazyListState,
    content: StorefrontContent
) {
    // Only the top and middle banner ids produce output. Any other ProductModelId yields an empty
    // lazy item rather than an error.
    when (productModelId) {
        ProductModelId.BannerLTop -> content.TopBanner(listState)
        ProductModelId.BannerLMiddle -> content.MiddleBanner(listState)
        else -> {}
    }
}

@Composable
private fun renderProductCard(
    modifier: Modifier,
    ui: PribeBexUiModel.ProductBasicUi,
    onItemClick: (PribeBexUiModel.ProductBasicUi) -> Unit
) {

    // Shadows the parameter so the caller's modifiers, including its own test tags, come before
    // the ViennaSectionCard tag.
    val modifier =
        modifier
            .testTag("ViennaSectionCard")

    // The style is rebuilt on every composition from theme tokens only, so every card looks the
    // same whatever its model holds.
    val style = Defaults.createDefaults(
        squircleColors = DefaultViennaSquircleColors(
            ColorTokens.dynamicColorLowerI(),
            ColorTokens.dynamicColorLowerH(),
            ColorTokens.dynamicColorUpperM0(),
            ColorTokens.dynamicColorUpperI0()
        ),
        iconContainerColor = ColorTokens.dynamicColorLowerA()
    )

    // The click hands back the whole model rather than an id, leaving the caller to decide what to
    // do with it.
    SectionCard(
        modifier = modifier,
        title = ui.title,
        subtitle = ui.subtitle,
        icon = painterResource(ui.iconRes),
        style = style,
        onClick = {
            onItemClick(ui)
        }
    )
}

@Composable
private fun renderPairedProducts(
    paired: PribeBexUiModel.ProductBasicUiPaired,
    onItemClick: (PribeBexUiModel.ProductBasicUi) -> Unit
) {

    // Below this density both cards share one row, otherwise they are stacked
    val density = LocalDensity.current.density
    // For example, density 1.0 gives true and puts the pair in a Row, while density 2.0 gives
    // false and emits two full-width cards.
    val isSmallSize = density < 1.5f

    val padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)

    if (isSmallSize) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, and
        // fillMaxHeight stretches each card to that height, so the shorter card matches the
        // taller. The equal weights split the remaining width in half after the 8 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(padding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            renderProductCard(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight()
                    .testTag("SmallSizeProductContainer"),
                ui = paired.firstItem,
                onItemClick = onItemClick
            )
            renderProductCard(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight()
                    .testTag("SmallSizeProductContainer"),
                ui = paired.secondItem,
                onItemClick = onItemClick
            )
        }
    } else {
        // In this branch each card carries the 8 dp by 4 dp padding itself, whereas in the Row
        // branch the padding is applied once, around the whole row.
        renderProductCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .testTag("LargeSizeProductContainer"),
            ui = paired.firstItem,
            onItemClick = onItemClick
        )
        renderProductCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .testTag("LargeSizeProductContainer"),
            ui = paired.secondItem,
            onItemClick = onItemClick
        )
    }
}
