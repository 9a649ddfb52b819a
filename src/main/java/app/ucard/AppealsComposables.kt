/*
 * Builds the Compose pieces of an appeals screen: a full-screen error status with one button, a
 * collapsing top bar with a back icon, a clickable card, a bottom button slot and a tooltip. The
 * object holds no state, and every action goes back through the callbacks the caller passes in.
 * The card and the tooltip are linked only through the caller. appealCard reports its window
 * bounds as a Rect, and that Rect must then be passed to appealTooltip so the tooltip arrow lines
 * up with the card's horizontal centre.
 */
package app.ucard

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.ui.compose.ComposeActionLambda2
import app.swipe.math.DpSizeFormatter
import app.ucard2.ViennaUcardComposables
import app.utils.StringResources
import app.appeals.AppealsStringIds
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.squircle.compose.DefaultViennaSquircleColors
import app.auth3.TaggedDelegate
import app.layout.createTextFieldStyle
import app.switchui.ViennaTooltip
import app.ui.lambda3.VerticalPlacement
import app.ui.lambda3.ViennaTooltipProperties
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.ui.compose11.AnnotatedText
import app.common.ui.ScreenHelpers
import app.clickableicon.ViennaDefaultClickableIconModel
import app.vienna.TorleViaModel
import brideren.IconSquircle
import brideren.StatusItemComposables
import insets.WindowInsetsUtils
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

internal object AppealsComposables {

    @Composable
    fun errorScreen(paddings: PaddingValues, onButtonClick: () -> Unit) {
        // Background and size come before the paddings, so the colour fills the whole screen.
        // wrapContentHeight centres the padded block vertically, and the extra 80.dp at its bottom
        // lifts the visible content 40.dp above the centre.
        val modifier = Modifier
            .background(ColorTokens.backgroundColor())
            .fillMaxSize()
            .wrapContentHeight()
            .padding(paddings)
            .padding(bottom = 80.dp)

        val icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken)
        // The four colours are passed by position, so their order (icon, top-left, bottom-right,
        // border) must match the constructor.
        val colors = DefaultViennaSquircleColors(
            ColorTokens.iconColor(),
            ColorTokens.squircleTopLeftColor(),
            ColorTokens.squircleBottomRightColor(),
            ColorTokens.squircleBorderColor()
        )

        StatusItemComposables.statusItem(
            modifier = modifier,
            squircle = IconSquircle(icon, colors),
            title = StringResources.stringResource(AppealsStringIds.appeals_error_screen_title),
            button = TorleViaModel(
                text = StringResources.stringResource(AppealsStringIds.appeals_error_screen_button),
                onButtonClick = onButtonClick
            )
        )
    }

    @Composable
    fun appealsTopBar(scrollBehavior: TaggedDelegate, title: String, onBackClick: () -> Unit) {
        // The collapsed and expanded states get the same title, so the text stays the same when
        // scrollBehavior collapses the bar.
        val navBarTitle = TitleFirstTextContainer(
            navBarTitle = NavBarCollapsableText(
                collapsedContainerTitle = AnnotatedText(title),
                expandedContainerTitle = AnnotatedText(title)
            )
        )

        val leadingIcon = ViennaDefaultClickableIconModel(
            painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back),
            onClick = onBackClick
        )

        NavBarLayouts.NavBar(
            title = navBarTitle,
            scrollBehavior = scrollBehavior,
            windowInsets = WindowInsetsUtils.onlySides(
                WindowInsets.systemBars,
                WindowInsetsSides.Top + WindowInsetsSides.Horizontal
            ),
            navigationIcon = leadingIcon,
        )
    }

    @Composable
    fun appealCard(
        onClick: () -> Unit,
        countState: State<Int>,
        modifier: Modifier,
        onCardBoundsChanged: (Rect) -> Unit
    ) {
        // onGloballyPositioned runs after each layout pass in which the position may have changed,
        // so the callback can fire many times, for example while the card scrolls. For example, a
        // card at window position (16, 300) px with a size of 328 x 120 px reports Rect(16, 300,
        // 344, 420).
        val modifierWithPadding = modifier
            .testTag("appeals_card_tag")
            .onGloballyPositioned { layoutCoordinates ->
                val topLeft = layoutCoordinates.positionInWindow()
                val size = layoutCoordinates.size
                val bounds = Rect(
                    offset = topLeft,
                    size = Size(size.width.toFloat(), size.height.toFloat())
                )
                onCardBoundsChanged(bounds)
            }
            .clickable(onClick = onClick)

        // The State object, not its value, is handed on, so this function itself never reads the
        // count.
        ViennaUcardComposables.ucardContainer(modifier = modifierWithPadding) {
            UcardContent(countState = countState)
        }
    }

    @Composable
    fun bottomButton(paddings: PaddingValues, onButtonClick: () -> Unit) {
        // The upper slot is given an empty lambda, so it has no content of its own.
        ThreeSlotContainer(
            modifier = Modifier.padding(paddings),
            buttonUpComposable = {},
            buttonComposable = ComposeActionLambda2 {
                onButtonClick()
            }
        )
    }

    @Composable
    fun appealTooltip(onCloseClick: () -> Unit, appealCardBounds: Rect) {
        val arrowStyle = createTextFieldStyle(contentPadding = PaddingValues(top = 8.dp))

        // Half of the arrow width, so the arrow points at the card
        val arrowMargin = with(LocalDensity.current) {
            // The arrow width is converted from dp to pixels with the current density, which
            // matches the pixel units of the card Rect. It is halved after the conversion.
            DpSizeFormatter.width(arrowStyle.arrowSize).toPx()
        } / 2
        val title = StringResources.stringResource(AppealsStringIds.appeals_tooltip_title)
        val text = StringResources.stringResource(AppealsStringIds.appeals_tooltip_subtitle)

        // The arrow offset is the card's centre x minus half the arrow width. For example, a 16.dp
        // arrow at density 2.5 is 40 px wide, which gives a 20 px margin. A card centred at x =
        // 180 px then gives an offset of 160 px.
        ViennaTooltip(
            properties = ViennaTooltipProperties(
                text = text,
                title = title
            ),
            arrowOffset = appealCardBounds.center.x - arrowMargin,
            verticalPlacement = VerticalPlacement.Bottom,
            showCloseIcon = true,
            onCloseClick = onCloseClick,
            arrowStyle = arrowStyle
        )
    }
}
