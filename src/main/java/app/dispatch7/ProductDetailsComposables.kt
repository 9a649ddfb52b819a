/*
 * Builds the Compose UI of a product details screen. ProductDetailsScreen reads the view model's
 * state and passes its fields to ProductDetailsScaffold, which picks the header image, nav bar
 * color and main button text and wraps the body in a nav bar. User actions go back up as
 * ProductDetailsEvent values through one onEvent callback, which the screen binds to the view
 * model's perform. CalroRiaContent makes a counter area tappable when its state is loaded or
 * failed, and CounterSection draws the counter message or an error line with a chevron. StepItem
 * and TermsItem turn model entries into squircle icon cells, resolving color tokens with theme
 * fallbacks.
 */
package app.dispatch7

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.text.Text
import app.utils.resourceString
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.referral.resources.ReferralImageIds
import app.referral.resources.ReferralStringIds
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.connection.ResourceHelper
import app.resources8.ViennaIcons
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.event.ProductDetailsEvent
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import app.clickableicon.NavIconModel
import app.common.util.rememberLiveDataState
import app.common.ui.colorTokens
import app.referral.ProductDetailsViewModel
import app.intents.rememberImageBitmap
import app.ui.theme2.ViennaColors
import app.ui.theme2.viennaTextStyle
import app.ui.binding7.viennaCalroRiaStyle
import vienna.skeleton.SkeletonContainer
import app.navbar.ViennaNavBar

@Composable
fun CalroRiaContent(
    onEvent: (ProductDetailsEvent) -> Unit,
    state: ComponentState<*>,
    modifier: Modifier = Modifier,
    style: ViennaCalroRiaStyle = viennaCalroRiaStyle(
        contentPadding = PaddingValues(horizontal = 8.dp),
        backgroundColor = ViennaColors.backgroundSecondary,
        iconColors = DefaultViennaSquircleColors(
            ViennaColors.backgroundPrimary,
            ViennaColors.backgroundTertiary,
            ViennaColors.iconSecondary,
            ViennaColors.iconDisabled
        )
    )
) {
    // One remembered interaction source is shared by the clickable and the indication modifiers,
    // so presses handled by one are drawn by the other.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Declared as var because the Data and Error branches append click handling to it; in Loading
    // it stays plain, so taps do nothing while loading.
    var contentModifier = modifier.fillMaxWidth().padding(style.contentPadding)
    val onCounterClick = { onEvent(ProductDetailsEvent.CounterClicked) }
    val onCounterReload = { onEvent(ProductDetailsEvent.CounterReloadClicked) }
    when (state) {
        is ComponentState.Data, ComponentState.Error -> {
            // The clickable passes indication = null and the indication is added afterwards inside
            // the clip, so the press feedback is cut to style.shape instead of the full rectangle.
            contentModifier = contentModifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = {
                        // Data opens the counter, Error retries loading it
                        if (state is ComponentState.Data) onCounterClick() else onCounterReload()
                    }
                )
                .composed {
                    // Wrapped in composed because LocalIndication.current can only be read inside
                    // composition.
                    Modifier.clip(style.shape).indication(interactionSource, LocalIndication.current)
                }
        }
        is ComponentState.Loading -> {}
    }

    // The first argument is false only in the Loading state; the returned value is whatever
    // SkeletonContainer returns, which the Unit-typed function hands back.
    return SkeletonContainer(
        state !is ComponentState.Loading,
        contentModifier,
        foreground = { CalroRiaBody(style) },
        background = {
            CalroRiaText(state, style)
        }
    )
}

@Composable
private fun CalroRiaBody(style: ViennaCalroRiaStyle) {

}

@Composable
private fun CalroRiaText(state: ComponentState<*>, size: ViennaCalroRiaStyle) {

}

@Composable
fun CounterSection(style: ViennaCalroRiaStyle, data: ProductDetailsState.CounterData?) {
    // The minimum height of 52 dp keeps the row the same height whether it shows one message or
    // the two-part error line.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 52.dp)
            .background(style.backgroundColor, style.shape)
            .padding(style.borderWidth),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null data value is treated as a failed load, so the error text and its link-colored
        // action text are shown instead of a message.
        if (data != null) {
            Text(
                modifier = Modifier.weight(1f),
                text = data.message,
                color = style.textColor,
                maxLines = style.maxLines,
                style = viennaTextStyle(style.textStyle)
            )
        } else {
            // Weight 1f on this inner row, as on the message text, makes the text take all width
            // left over by the spacer and chevron, pushing the chevron to the end.
            Row(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = resourceString(ReferralStringIds.referral_invite_friends_product_details_counter_error_text),
                    color = style.textColor,
                    maxLines = style.maxLines,
                    style = viennaTextStyle(style.textStyle)
                )
                Text(
                    text = resourceString(ReferralStringIds.referral_invite_friends_product_details_counter_error_btn_text),
                    color = ViennaColors.textLink,
                    maxLines = style.maxLines,
                    style = viennaTextStyle(style.textStyle)
                )
            }
        }
        Spacer(Modifier.size(style.iconSpacing))
        Image(
            painter = painterResource(ViennaIcons.vienna_icon_chevron),
            contentDescription = null,
            modifier = Modifier.size(style.cornerRadius),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(ViennaColors.iconSecondary)
        )

    }
}

@Composable
fun ProductDetailsScaffold(
    headerImageUrl: String,
    headerBackground: String,
    title: String,
    steps: List<ProductDetailsModel.Step>,
    terms: ProductDetailsModel.Terms,
    counterState: ComponentState<ProductDetailsState.CounterData>,
    mainButtonState: ProductDetailsState.MainButtonState,
    onEvent: (ProductDetailsEvent) -> Unit
) {
    // Scroll position starts at 0 and is remembered across recompositions, then handed to the
    // body, which owns the scrolling content.
    val scrolledTo = remember { mutableIntStateOf(0) }
    // The bitmap is null until the image at headerImageUrl has loaded, and during that time the
    // bundled default header image is used.
    val contentImage: ImageBitmap? = rememberImageBitmap(headerImageUrl).value
    val background = contentImage?.let { BitmapPainter(it) }
        ?: painterResource(ReferralImageIds.product_header_default_image)
    // headerBackground is a color token name; a name missing from colorTokens() falls back to
    // backgroundPrimary.
    val navBarBackground = colorTokens()[headerBackground] ?: ViennaColors.backgroundPrimary
    val mainButtonText = when (mainButtonState) {
        // A loading button gets no text; any other state must carry textRes, or requireNotNull
        // throws IllegalArgumentException.
        ProductDetailsState.MainButtonState.LOADING -> ""
        else -> resourceString(requireNotNull(mainButtonState.textRes))
    }
    // The same title string is passed as both the expanded and collapsed text of the nav bar
    // title.
    ViennaNavBar(
        image = background,
        title = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)),
            null,
            null
        ),
        modifier = Modifier.fillMaxSize(),
        navigationIcon = NavIconModel(
            null,
            "onNavIconClick",
            { onEvent(ProductDetailsEvent.BackNavClicked) },
            painterResource(ViennaIcons.vienna_icon_back)
        ),
        colors = ViennaDefaults.navBarColors(navBarBackground)
    ) {
        // Every state except DISABLED counts as enabled, so LOADING is both enabled and loading,
        // for example.
        ProductDetailsBody(
            counterState,
            terms,
            steps,
            mainButtonText,
            mainButtonState != ProductDetailsState.MainButtonState.DISABLED,
            mainButtonState == ProductDetailsState.MainButtonState.LOADING,
            scrolledTo,
            onEvent
        )
    }
}

@Composable
private fun ProductDetailsBody(
    counterState: ComponentState<ProductDetailsState.CounterData>,
    terms: ProductDetailsModel.Terms,
    steps: List<ProductDetailsModel.Step>,
    mainButtonText: String,
    mainButtonEnabled: Boolean,
    mainButtonLoading: Boolean,
    scrolledTo: MutableIntState,
    onEvent: (ProductDetailsEvent) -> Unit
) {
}

@Composable
public fun ProductDetailsScreen(viewModel: ProductDetailsViewModel) {
    // Until the LiveData has emitted a value the state is null and nothing is drawn.
    val state = rememberLiveDataState(viewModel.state()).value
    if (state != null) {
        ProductDetailsScaffold(
            headerImageUrl = state.headerImageUrl,
            headerBackground = state.headerBackground,
            title = state.title,
            counterState = state.counterState,
            terms = state.terms,
            steps = state.steps,
            mainButtonState = state.mainButtonState,
            onEvent = viewModel::perform
        )
    }
}

@Composable
public fun StepItem(step: ProductDetailsModel.Step) {
    val context = LocalContext.current
    // Icon colors are token names looked up in colorTokens(); unknown names fall back to
    // backgroundTertiary for the background and iconPrimary for the glyph.
    val iconBackground = colorTokens()[step.icon.backgroundColor] ?: ViennaColors.backgroundTertiary
    val iconColor = colorTokens()[step.icon.color] ?: ViennaColors.iconPrimary

    // The icon drawable is looked up at runtime by its resource name through ResourceHelper.
    val icon = painterResource(ResourceHelper.fromName(context, step.icon.name))

    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = icon,
            colors = DefaultViennaSquircleColors(iconBackground, ViennaColors.backgroundTertiary, iconColor, ViennaColors.iconDisabled),
        ),
        content = TitleFirstContent(
            title = TextValue(step.title),
            description = step.subtitle?.let {
                // A subtitle is optional; when present it may wrap to any number of lines, while a
                // null subtitle leaves the cell without a description.
                TextValue(
                    text = it,
                    maxLines = Int.MAX_VALUE
                )
            }
        )
    )
}

@Composable
public fun TermsItem(terms: ProductDetailsModel.Terms, onClick: () -> Unit) {
    val context = LocalContext.current
    val iconBackground = colorTokens()[terms.icon.backgroundColor] ?: ViennaColors.backgroundTertiary
    val iconColor = colorTokens()[terms.icon.color] ?: ViennaColors.iconPrimary

    val icon = painterResource(ResourceHelper.fromName(context, terms.icon.name))

    // The whole cell, including the chevron edge icon, reacts to taps and calls onClick.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = icon,
            colors = DefaultViennaSquircleColors(iconBackground, ViennaColors.backgroundTertiary, iconColor, ViennaColors.iconDisabled)
        ),
        content = TitleFirstContent(
            title = TextValue(terms.title)
        ),
        edge = IconContent(
            icon = painterResource(ViennaIcons.vienna_icon_chevron)
        ),
        modifier = Modifier.clickable { onClick() }
    )
}
