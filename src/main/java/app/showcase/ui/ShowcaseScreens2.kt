/*
 * Draws a showcase screen with a collapsing photo top bar above scrolling content.
 * BackgroundScreen creates a scroll wrapper and loads the background image. It passes the wrapper
 * to the scaffold's nested-scroll modifier and, through TopBar, to the nav bar as its scroll
 * behavior, so scrolling the content drives the bar's collapse. TopBar places the title and
 * subtitle over the photo, with a back icon that calls onBack.
 */
package app.showcase.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth3.TaggedDelegate
import app.ixtario.content.TypographyStyle
import app.tortezo.di.DrawableIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.ops.nestedScroll
import app.compose7.ScaffoldLayout
import app.flow.rememberFlowWrapper
import app.icons.IconImages
import app.navbar.NavBarCollapsableText
import app.navbar.PhotoNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.ui.image.rememberIconPainter
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import graphics.paint.BasePainter

/**
 * content receives the scaffold's inner padding, which it can use to lay itself out relative to
 * the top bar.
 */
@Composable
fun BackgroundScreen(
    title: String,
    subtitle: String,
    backgroundImageUrl: String,
    onBack: () -> Unit,
    content: (PaddingValues) -> Unit
) {
    // This one wrapper feeds both the scaffold's nested scroll and the bar's scrollBehavior. Its
    // value must be a TopBarNestedScrollConnection, or the cast below throws.
    val secondary = rememberFlowWrapper()

    val placeholder = DrawableIds.tortezo_showcase_placeholder
    // The placeholder is used both while the image loads and when loading fails. The destructuring
    // keeps only the first component of the result, the painter.
    val (painter) = rememberIconPainter(
        backgroundImageUrl,
        width = 375f,
        height = 375f,
        placeholderResId = placeholder,
        errorResId = placeholder
    )

    // The collapsing top bar reacts to the scroll of the screen content
    ScaffoldLayout(
        modifier = Modifier.nestedScroll(secondary.value as TopBarNestedScrollConnection, null),
        topBar = { TopBar(painter, title, subtitle, secondary, onBack) },
        backgroundColor = ColorTokens.dynamicColorMainHighContrast()
    ) { innerPadding -> content(innerPadding) }
}

/**
 * The card padding is 24 dp at the start and end, 32 dp at the top and 20 dp at the bottom, and
 * the title uses the H1 typography style.
 */
@Composable
fun TopBar(
    photoPainter: BasePainter,
    title: String,
    subtitle: String,
    secondary: TaggedDelegate,
    onBack: () -> Unit,
) {
    // Title and subtitle pass the same text as both the collapsed and the expanded label, so the
    // wording stays the same while the bar collapses.
    PhotoNavBar(
        photo = photoPainter,
        title = TitleFirstTextContainer(
            navBarCollapsableText = NavBarCollapsableText(
                label = AnnotatedText(title), expandedLabel = AnnotatedText(title)
            ),
            rtl = null,
            secondaryLabel = NavBarCollapsableText(
                label = AnnotatedText(subtitle), expandedLabel = AnnotatedText(subtitle)
            )
        ),
        scrollBehavior = secondary,
        bottomCorners = ViennaDefaults.createGradient(320f),
        boxCorners = ViennaDefaults.createSquircleCard(
            backgroundColor = ColorTokens.dynamicColorMainHighContrast(),
            enabledSurfacePadding = PaddingValues(24.dp, 32.dp, 24.dp, 20.dp),
            typography = TypographyStyle.H1
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            IconImages.painter(ViennaIconIds.vienna_icon_back)
        ),
        textStyle = ViennaDefaults.createTextStyle(
            color = ColorTokens.dynamicColorMainHighContrast(),
            iconColor = ColorTokens.iconColor(),
            subtitleColor = ColorTokens.subtitleColor
        )
    )
}
