/*
 * Draws a program overview screen in Jetpack Compose from a view model's observed state and sends
 * every user action back as a ProgramOverviewEvent through one onEvent callback.
 * ProgramOverviewScreen observes the state, and ProgramOverview shows a skeleton while that state
 * is Loading and the real content otherwise. The products area switches on its ComponentState: a
 * scrolling list of product cards, an empty "no offers" status, or a failure status with a retry
 * button. Each of these three layouts puts the same bonus-and-conditions row at the top, so that
 * row stays visible whatever the products state is.
 */
package app.dispatch7

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import collections.StableList
import app.image.rememberNetworkImage
import app.referral.ProgramOverviewViewModel
import app.referral.resources.ReferralStringIds
import app.resources8.ViennaIconIds
import app.ui.modifier.clickableSurface
import app.ui.modifier.pressEffect
import app.ui.text.ViennaText
import app.ui.theme.LocalViennaTypography
import app.ui.theme.ViennaColors
import app.ui.theme.productBackgroundColors
import app.vienna.button.TorleVia
import app.vienna.button.TorleViaColors
import torlevia.TorleViaDefaults
import talvatra.TorleViaModel
import app.vienna.card.ViennaCard
import app.vienna.card.ViennaCardDefaults
import app.vienna.card.ViennaCardIcon
import app.vienna.card.ViennaCardLeading
import app.vienna.card.ViennaCardText
import app.vienna.icon.ViennaIconColors
import app.vienna.skeleton.SkeletonContainer
import app.vienna.skeleton.rememberSkeletonColor
import app.vienna.status.ViennaStatus
import app.vienna.tag.tagStyle
import app.ixtario.content.TypographyStyle
import ru.telvoro.mimemex.presentation.model.ProductModel
import ru.telvoro.mimemex.presentation.model.event.ProgramOverviewEvent
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState

/**
 * Both cards share one height because the row is sized to IntrinsicSize.Max and the conditions
 * card fills that height. Width is split 1.4 to 1 after padding and spacer; on a 360dp screen that
 * is 360 - 16 - 8 = 336dp, giving about 196dp to the bonus card and 140dp to the conditions card.
 */
@Composable
fun BonusAndConditionsRow(state: ComponentState, onEvent: (ProgramOverviewEvent) -> Unit) {
    Row(
        Modifier
            .padding(horizontal = 8.dp)
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
    ) {
        Box(Modifier.weight(1.4f)) {
            // Crossfade animates from the old card to the new one whenever the bonus state
            // changes, so loading, data and error versions of the card fade between each other.
            Crossfade(targetState = state, label = "BonusCardAnimation") { bonusState ->
                BonusCard(bonusState, onEvent)
            }
        }
        Spacer(Modifier.width(8.dp))
        // Tapping the conditions card sends ConditionsClick; its icon and texts are fixed
        // resources, not taken from the state.
        InfoCard(
            iconRes = ViennaIconIds.vienna_icon_info_ring,
            title = stringResource(ReferralStringIds.referral_invite_friends_overview_conditions_card_title),
            subtitle = stringResource(ReferralStringIds.referral_invite_friends_overview_conditions_card_subtitle),
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onEvent(ProgramOverviewEvent.ConditionsClick) },
        )
    }
}

@Composable
fun OverviewCloseButton(onClick: () -> Unit, modifier: Modifier) {
    // The close icon receives the click handler, and the caller's modifier is passed along for
    // positioning.
    com.bumptech.glide.d_2.r(20.dp, modifier, ViennaColors.surfacePrimary, false, null) {
        CloseIcon(onClick)
    }
}

@Composable
fun ProductsList(
    state: ComponentState,
    products: List<ProductModel>,
    onEvent: (ProgramOverviewEvent) -> Unit,
    modifier: Modifier,
) {
    // The bonus row is the first lazy item, so it scrolls away together with the products rather
    // than staying pinned above them.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(bottom = 8.dp),
    ) {
        item { BonusAndConditionsRow(state, onEvent) }
        // Each card's click sends a ProductClick that carries that card's own product.
        items(products) { product ->
            ProductCard(product, onClick = { onEvent(ProgramOverviewEvent.ProductClick(product)) })
        }
    }
}

/**
 * Used for both the loading and the error products states; isLoading tells the shared failure
 * layout which of the two it is showing.
 */
@Composable
fun ProductsFailureSection(
    isLoading: Boolean,
    bonusState: ComponentState,
    onEvent: (ProgramOverviewEvent) -> Unit,
    modifier: Modifier,
) {
    ProductsLoadingFailure(
        isLoading = isLoading,
        onRetry = { onEvent(ProgramOverviewEvent.RetryClick) },
        header = { BonusAndConditionsRow(bonusState, onEvent) },
        modifier = modifier,
    )
}

@Composable
fun NoOffers(state: ComponentState, onEvent: (ProgramOverviewEvent) -> Unit, modifier: Modifier) {
    // The column scrolls so that the bonus row and the status message can still be reached when
    // the screen is too short for both.
    Column(modifier.fillMaxHeight().verticalScroll(rememberScrollState())) {
        BonusAndConditionsRow(state, onEvent)
        ViennaStatus(
            title = stringResource(ReferralStringIds.referral_invite_friends_overview_no_offers_status_title),
            subtitle = stringResource(ReferralStringIds.referral_invite_friends_overview_no_offers_status_subtitle),
            modifier = modifier.padding(top = 32.dp),
            icon = painterResource(ViennaIconIds.vienna_icon_offer_top),
        )
    }
}

/**
 * Styled like a tag: 16dp horizontal and 8dp vertical padding inside a 12dp rounded background.
 * The background is applied before the padding, so the padding lies inside the coloured shape. It
 * has no click handler of its own; taps reach the surrounding product card.
 */
@Composable
fun ProductButton(modifier: Modifier = Modifier) {
    val style = tagStyle(contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp), cornerRadius = 12.dp)
    val text = AnnotatedString(stringResource(ReferralStringIds.referral_invite_friends_overview_product_btn_text))
    val textColor = ViennaColors.textPrimary
    val textStyle = LocalViennaTypography.current.label
    val backgroundColor = ViennaColors.surfaceSecondary
    val shape = RoundedCornerShape(style.cornerRadius)
    ViennaText(
        text,
        modifier.background(backgroundColor, shape).padding(style.contentPadding),
        color = textColor,
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}

@Composable
fun ProductCard(model: ProductModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The model's background key is looked up in the product colour map, and unknown keys fall
    // back to surfaceSecondary.
    val backgroundColor = productBackgroundColors()[model.background] ?: ViennaColors.surfaceSecondary
    // Height of the text column; the picture is loaded at this size.
    val imageSize = remember { mutableIntStateOf(0) }
    Box(
        modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableSurface(
                color = backgroundColor,
                interactionSource = remember { MutableInteractionSource() },
                enabled = true,
                onClick = onClick,
            ),
    ) {
        // No image is requested until the text column has reported a nonzero height. The first
        // pass therefore draws text only, the measurement updates imageSize, and the recomposition
        // that follows loads the picture at that size.
        if (imageSize.intValue != 0) {
            val image = rememberNetworkImage(
                model.pictureUrl,
                imageSize.intValue.dp,
                imageSize.intValue.dp,
            ).value
            // While the network image is still null, nothing is drawn in its place and the card
            // shows only its text.
            if (image != null) {
                // The picture takes the right 48% of the card width, and the text column takes up
                // to 70%, so the two can overlap in the middle.
                Image(
                    bitmap = image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(0.48f).align(Alignment.CenterEnd),
                )
            }
        }
        // This measurement is what drives the image size, so changing the column's padding or
        // content also changes the size at which the picture is requested.
        Column(
            Modifier
                .align(Alignment.CenterStart)
                .onGloballyPositioned { imageSize.intValue = it.size.height }
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .background(ViennaColors.overlay, RectangleShape)
                .fillMaxWidth(0.7f),
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            ViennaText(
                AnnotatedString(model.name),
                Modifier.padding(bottom = 8.dp),
                color = ViennaColors.textPrimary,
                style = LocalViennaTypography.current.headline,
            )
            // The two hints appear only when both affiliate and referral are present; if either is
            // missing, both are left out and a 10dp gap stands in front of the button.
            if (model.affiliate != null && model.referral != null) {
                ProductHint(title = model.affiliate.title, text = model.affiliate.text)
                Spacer(Modifier.height(8.dp))
                ProductHint(title = model.referral.title, text = model.referral.text)
                Spacer(Modifier.height(4.dp))
            } else {
                Spacer(Modifier.height(10.dp))
            }
            ProductButton()
        }
    }
}

/**
 * Shows a small secondary-colour caption above a primary-colour body line.
 */
@Composable
fun ProductHint(modifier: Modifier = Modifier, title: String, text: String) {
    Column(modifier) {
        ViennaText(
            title,
            color = ViennaColors.textSecondary,
            style = LocalViennaTypography.current.caption,
        )
        ViennaText(
            text,
            color = ViennaColors.textPrimary,
            style = LocalViennaTypography.current.body,
        )
    }
}

/**
 * The status content scrolls underneath a retry button that is pinned to the bottom and kept above
 * the navigation bar.
 */
@Composable
fun ProductsLoadingFailure(
    isLoading: Boolean,
    onRetry: () -> Unit,
    header: @Composable () -> Unit,
    modifier: Modifier,
) {
    // Height of the retry button pinned to the bottom.
    val buttonHeight = remember { mutableIntStateOf(0) }
    // The Box stacks its children, so the button is drawn over the scrolling column instead of
    // after it.
    Box(modifier.fillMaxWidth()) {
        // The header comes first, so a caller can put any fixed block, such as the bonus row,
        // above the error status.
        Column(Modifier.fillMaxHeight().verticalScroll(rememberScrollState())) {
            header()
            ViennaStatus(
                modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
                title = stringResource(ReferralStringIds.referral_invite_friends_overview_products_loading_failure_title),
                icon = painterResource(ViennaIconIds.vienna_icon_doc_error),
                iconColors = ViennaIconColors(
                    containerColor = ViennaColors.iconBackground,
                    contentColor = ViennaColors.iconNegative,
                    disabledContainerColor = ViennaColors.surfacePrimary,
                    disabledContentColor = ViennaColors.contentDisabled,
                ),
            )
            // Keeps the end of the scrolled content clear of the button.
            Spacer(Modifier.height(buttonHeight.intValue.dp))
        }
        // The button's measured height feeds the bottom spacer in the column, so it has to be laid
        // out before the spacer gets a nonzero value; on the first pass that spacer is zero.
        TorleVia(
            TorleViaModel(
                stringResource(ReferralStringIds.referral_invite_friends_overview_products_loading_failure_btn_text),
                onRetry,
                false,
                isLoading,
                null,
            ),
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { buttonHeight.intValue = it.size.height }
                .navigationBarsPadding(),
            style = TorleViaDefaults.style(colors = TorleViaColors.primary()),
        )
    }
}

/**
 * Chooses the products layout: a list for non-empty data, the no-offers status for empty data, and
 * the failure layout for both loading and error.
 */
@Composable
fun ProgramOverviewProducts(
    bonusState: ComponentState,
    productsState: ComponentState,
    onEvent: (ProgramOverviewEvent) -> Unit,
    modifier: Modifier,
) {
    when (productsState) {
        is ComponentState.Data -> {
            // The cast relies on Data for products always holding a StableList of ProductModel.
            // Another container type would throw here, and because of type erasure the element
            // type is not checked at all.
            @Suppress("UNCHECKED_CAST")
            val products = productsState.value as StableList<ProductModel>
            if (products.isNotEmpty()) {
                ProductsList(bonusState, products.items, onEvent, modifier)
            } else {
                NoOffers(bonusState, onEvent, modifier)
            }
        }
        is ComponentState.Loading, ComponentState.Error ->
            ProductsFailureSection(productsState is ComponentState.Loading, bonusState, onEvent, modifier)
    }
}

@Composable
fun ProgramOverview(state: ProgramOverviewState, onEvent: (ProgramOverviewEvent) -> Unit) {
    // Only the overall Loading state shows the skeleton; every other state, including partial
    // component states, goes to the full body.
    SkeletonContainer(
        isLoaded = state !is ProgramOverviewState.Loading,
        modifier = Modifier.fillMaxSize(),
        skeleton = { ProgramOverviewSkeleton() },
        content = { ProgramOverviewBody(state, onEvent) },
    )
}

@Composable
fun ProgramOverviewScreen(viewModel: ProgramOverviewViewModel) {
    // observeAsState yields null until the LiveData has a value, and nothing is drawn until then.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        // The view model's perform handles every ProgramOverviewEvent raised anywhere below this
        // point.
        ProgramOverview(state, viewModel::perform)
    }
}

/**
 * Sketches the screen's shape with placeholder blocks in the skeleton colour, starting below the
 * status bar.
 */
@Composable
fun ProgramOverviewSkeleton(modifier: Modifier = Modifier) {
    val skeletonColor by rememberSkeletonColor()
    Column(
        modifier
            .background(ViennaColors.background, RectangleShape)
            .fillMaxSize()
            .statusBarsPadding(),
    ) {
        // The top 40% of the height holds a small 24dp square at the top left and a 30dp title bar
        // pushed to its bottom by the weighted spacer.
        Column(Modifier.fillMaxHeight(0.4f)) {
            Box(
                Modifier
                    .padding(start = 16.dp, top = 10.dp)
                    .size(24.dp)
                    .background(skeletonColor, RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(skeletonColor, RoundedCornerShape(8.dp)),
            )
        }
        Spacer(Modifier.height(40.dp))
        // The two placeholder cards stand in for the bonus and conditions cards; only the first is
        // weighted, so the second keeps its own width.
        Row(
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
        ) {
            ViennaCard(text = ViennaCardText(""), modifier = Modifier.weight(1f), isLoading = true)
            Spacer(Modifier.width(8.dp))
            ViennaCard(text = ViennaCardText(""), isLoading = true)
        }
        Box(
            Modifier
                .padding(horizontal = 24.dp, vertical = 22.dp)
                .fillMaxWidth()
                .height(30.dp)
                .background(skeletonColor, RoundedCornerShape(8.dp)),
        )
        // Two 194dp blocks stand in for product cards. The last one rounds only its top corners,
        // as if it ran off the bottom of the screen.
        Box(
            Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .height(194.dp)
                .background(skeletonColor, RoundedCornerShape(20.dp)),
        )
        Box(
            Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .height(194.dp)
                .background(skeletonColor, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        )
    }
}

/**
 * iconRes is declared nullable but is force-unwrapped when building the icon, so callers must
 * always pass a resource id.
 */
@Composable
fun InfoCard(
    iconRes: Int?,
    title: String,
    subtitle: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    onClick: (() -> Unit)?,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // When onClick is null, the caller's modifier is used unchanged and the card is not clickable.
    // Otherwise the card gets button semantics, no ripple, and a press effect that scales it to
    // 95% over 175ms.
    val clickableModifier = onClick?.let { click ->
        val clicked = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = { click() },
        )
        // The same interactionSource is given to clickable and pressEffect, so the press animation
        // follows the actual touch state.
        val color = ViennaColors.surfacePrimary
        val pressedColor = ViennaColors.surfacePrimary
        val shape = RoundedCornerShape(16.dp)
        clicked.pressEffect(
            interactionSource = interactionSource,
            color = color,
            pressedColor = pressedColor,
            colorAnimationSpec = tween(175, easing = LinearOutSlowInEasing),
            shape = shape,
            pressedScale = 0.95f,
            scaleAnimationSpec = tween(175, easing = LinearOutSlowInEasing),
        )
    }
    // The style gives every info card a minimum height of 134dp, and the row that holds it can
    // stretch it taller to match the bonus card.
    ViennaCard(
        modifier = clickableModifier ?: modifier,
        style = ViennaCardDefaults.style(
            minHeight = 134.dp,
            textStyles = ViennaCardDefaults.textStyles(
                titleStyle = TypographyStyle.H3,
                subtitleStyle = TypographyStyle.B3_REGULAR,
            ),
        ),
        text = ViennaCardText(title, subtitle),
        icon = ViennaCardLeading(
            ViennaCardIcon(
                painterResource(iconRes!!),
                ViennaIconColors(
                    contentColor = ViennaColors.textPrimary,
                    containerColor = ViennaColors.iconBackground,
                    disabledContainerColor = ViennaColors.surfacePrimary,
                    disabledContentColor = ViennaColors.contentDisabled,
                ),
            ),
        ),
        isLoading = isLoading,
        colors = ViennaCardDefaults.colors(ViennaColors.surfacePrimary),
    )
}
