/*
 * Draws a full-screen error state: a navigation bar with a back icon across the top and, centred
 * in the remaining space, a status item showing an icon tile, the description text and a retry
 * button. errorScreen paints its box with the style's background and hands that same color to
 * errorNavBar as the bar's container color, so the bar blends into the screen. Every color is read
 * from an ErrorScreenTemplateStyle, which by default comes from createErrorPalette and its
 * ViennaColorPalette values. Test tags on the nav bar and the status item let UI tests find both
 * parts.
 */
package app.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import buttonappearance.ViennaDefaultButtonAppearance
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import navbar.AnnotatedTextWrapper
import navbar.TextContainerNavBar
import app.navbar.TitleFirstTextContainer
import navbar.createSquircleCard
import navbar.createTextStyle
import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
import squircle.ViennaDefaultSquircleColors
import statusitemcolors.showErrorState
import theme.ViennaColorPalette
import app.vienna.TorleViaModel
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
@Suppress("LongParameterList")
public fun errorScreen(
    description: String,
    retryButtonText: String,
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier,
    navBarTitle: String? = null,
    iconRes: Int = ViennaIconIds.vienna_icon_heart_broken,
    style: ErrorScreenTemplateStyle = createErrorPalette(),
) {
    // Both children sit in one Box, so they are layered rather than stacked: the nav bar takes the
    // default top-start position and the Column is centred, and tall content can draw under the
    // bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(style.backgroundColor(), RectangleShape),
    ) {
        // A null navBarTitle is passed through as is; errorNavBar turns it into an empty title.
        errorNavBar(
            onClickBack = onClickBack,
            modifier = Modifier
                .fillMaxWidth(),
            title = navBarTitle,
            contentColor = style.navBarContentColor(),
            containerColor = style.backgroundColor(),
        )

        // The 24dp horizontal padding keeps the status item off the screen edges; alignment
        // centres the whole column in the Box.
        Column(
            Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon tile combines the caller's iconRes, which defaults to the broken-heart
            // icon, with the style's icon colors.
            StatusItemSquircle(
                modifier = Modifier.testTag("error_screen_status_item_tag"),
                squircle = IconSquircle(
                    painterResource(iconRes),
                    style.iconColors(),
                ),
                title = description,
                button = TorleViaModel(
                    12,
                    retryButtonText,
                    onClickRetry,
                    false,
                ),
                dimensions = showErrorState(
                    titleColor = style.titleColor(),
                    subtitleColor = style.subtitleColor(),
                ),
            )
        }
    }
}

/**
 * Renders the bar with a back icon on the left and the title as text, with both the text style and
 * the bar appearance built from the same container and content color pair.
 */
@Composable
public fun errorNavBar(
    onClickBack: () -> Unit,
    modifier: Modifier,
    title: String?,
    containerColor: Color,
    contentColor: Color,
) {
    // The same AnnotatedString is given to both slots of the wrapper below, and the two remaining
    // title-container slots are null.
    val titleText = AnnotatedString(title.orEmpty())
    TextContainerNavBar(
        titleAndSubtitle = TitleFirstTextContainer(
            AnnotatedTextWrapper(titleText, titleText),
            null,
            null,
        ),
        leftIcon = ViennaDefaultClickableIconModel(
            contentDescription = null,
            modifier = null,
            onClick = onClickBack,
            painter = painterResource(ViennaIconIds.vienna_icon_back),
        ),
        navBarModifier = modifier.testTag("error_screen_nav_bar_tag"),
        textStyle = createTextStyle(containerColor = containerColor, contentColor = contentColor),
        appearance = createSquircleCard(containerColor = containerColor, contentColor = contentColor),
    )
}

/**
 * The screen background color is reused as the icon tile's border color, so the border merges with
 * the screen behind it.
 */
@Composable
public fun createErrorPalette(): StaticErrorScreenStyle {
    return StaticErrorScreenStyle(
        backgroundColor = ViennaColorPalette.backgroundColor(),
        titleColor = ViennaColorPalette.primaryContentColor(),
        iconColor = ViennaDefaultSquircleColors(
            tileColor = ViennaColorPalette.iconBackgroundColor(),
            contentColor = ViennaColorPalette.iconTintColor(),
            borderColor = ViennaColorPalette.backgroundColor(),
            innerColor = ViennaColorPalette.iconAccentColor(),
        ),
        subtitleColor = ViennaColorPalette.secondaryContentColor(),
        buttonAppearance = ViennaDefaultButtonAppearance(),
    )
}
