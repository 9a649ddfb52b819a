/*
 * Renders the refinance details screen: a nav bar with a large illustration loaded from
 * state.imageUrl, a scrollable list of a description and condition cells, and an apply button
 * fixed at the bottom. Each user action becomes a RefinanceDetailsEvents value sent to one
 * callback. RefinanceDetailsScreen hands that same callback to RefinanceDetailsContent as the nav
 * bar's content, so condition taps, back, close and apply all reach a single handler.
 */
package refinance.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.button.ApplyButton
import app.button.ButtonModel
import extensions.isNotNullOrBlank
import app.image.rememberImageBitmap
import app.navbar.NavBarIcons
import app.navbar.NavBarText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBarDefaults
import app.navbar.action.NavBarAction
import app.navbar.illustration.navBarWithLargeIllustration
import app.squircle.compose.ViennaDefaultSquircleColors
import systembar.ui.NavigationBarScrimEffect
import theme.ColorTokens
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import refinance.R
import ru.telvoro.refin.presentation.model.RefinanceDetailsState
import garrovo.SimpleCell
import vienna.icons.R as IconsR

/**
 * Scrollable body used as the nav bar's content: an optional full-description cell, then one cell
 * per entry of detailsConditions in list order; a blank description and an empty list leave the
 * column empty.
 */
@Composable
fun RefinanceDetailsContent(
    state: RefinanceDetailsState,
    onAction: (RefinanceDetailsEvents) -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // Read into a local so the check and the use see the same value; the elvis fallback only
        // satisfies the nullable type, because the cell is built only after isNotNullOrBlank
        // passes.
        val fullDescription = state.fullDescription
        if (fullDescription.isNotNullOrBlank()) {
            SimpleCell(TitleFirstContent(TextValue(fullDescription ?: "", Int.MAX_VALUE), null), null)
        }

        state.detailsConditions.forEach { condition ->
            val cellModifier = if (condition.isClickable) {
                // Every clickable condition sends the same ConditionClicked event, which carries
                // nothing that identifies the tapped condition.
                Modifier.clickable { onAction(RefinanceDetailsEvents.ConditionClicked) }
            } else {
                Modifier
            }

            // isClickable drives both the click modifier and the trailing chevron, so a chevron
            // appears exactly on the tappable rows. A null subtitle leaves the title alone in the
            // left content.
            SquircleCell(
                squircle = SquircleIconModel(
                    painterResource(condition.iconRes),
                    ViennaDefaultSquircleColors(
                        enabledBackground = ColorTokens.enabledBackgroundColor(),
                        disabledBackground = ColorTokens.disabledBackgroundColor(),
                        enabledContent = ColorTokens.textPrimary(),
                        disabledContent = ColorTokens.disabledContentColor()
                    ),
                    null
                ),
                leftSideContent = TitleFirstContent(
                    TextValue(condition.title),
                    condition.subtitle?.let { TextValue(it) }
                ),
                rightSideContent = if (condition.isClickable) IconContent(
                    null,
                    painterResource(IconsR.drawable.vienna_icon_chevron)
                ) else null,
                modifier = cellModifier
            )
        }
    }
}

/**
 * Lays the apply button over the bottom edge of the nav bar with its scrolling content; every user
 * action is passed to onEvent.
 */
@Composable
fun RefinanceDetailsScreen(
    state: RefinanceDetailsState,
    onEvent: (RefinanceDetailsEvents) -> Unit
) {
    // Passes true in light theme and false in dark theme.
    NavigationBarScrimEffect(!isSystemInDarkTheme())

    // Loaded image, or a plain color while it is not available
    val image = rememberImageBitmap(state.imageUrl).value
    // Until rememberImageBitmap yields a bitmap, a flat imagePlaceholder color fills the
    // illustration slot; once a later composition sees a bitmap, the painter switches to it.
    val illustration = if (image != null) BitmapPainter(image) else ColorPainter(ColorTokens.imagePlaceholder)
    // Padding the whole Box by the navigation-bar inset keeps both the nav bar content and the
    // bottom-aligned button above the system navigation bar; with no inset the padding is 0 dp.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    Box(Modifier.padding(bottom = bottomPadding)) {
        // The title passes the same refin_title string to both NavBarText slots, and dateEnd fills
        // the third slot only when it is non-null.
        navBarWithLargeIllustration(
            illustration = illustration,
            title = TitleFirstTextContainer(
                NavBarText(
                    AnnotatedString(stringResource(R.string.refin_title)),
                    AnnotatedString(stringResource(R.string.refin_title))
                ),
                null,
                state.dateEnd?.let { NavBarText(AnnotatedString(it), AnnotatedString(it)) }
            ),
            navigationAction = NavBarAction(
                stringResource(R.string.refin_back_button_content_description),
                null,
                { onEvent(RefinanceDetailsEvents.BackClicked) },
                painterResource(IconsR.drawable.vienna_icon_back)
            ),
            actions = NavBarIcons(
                listOf(
                    NavBarAction(
                        stringResource(R.string.refin_close_button_content_description),
                        null,
                        { onEvent(RefinanceDetailsEvents.CloseClicked) },
                        painterResource(IconsR.drawable.vienna_icon_closecancelx)
                    )
                )
            ),
            colors = ViennaNavBarDefaults.colors(
                titleColor = ColorTokens.textPrimary(),
                subtitleColor = ColorTokens.textPrimary(),
                navigationIconColor = ColorTokens.textPrimary(),
                actionIconColor = ColorTokens.textPrimary()
            ),
            content = { RefinanceDetailsContent(state, onEvent) }
        )

        // BottomCenter alignment inside the Box places the button over the bottom of the nav bar
        // content rather than after it; the test tag lets UI tests find it.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .testTag("refinance_apply_button")
        ApplyButton(
            ButtonModel(
                stringResource(R.string.refin_details_screen_fill_application),
                { onEvent(RefinanceDetailsEvents.FillLoanApplication) }
            ),
            buttonModifier
        )
    }
}
