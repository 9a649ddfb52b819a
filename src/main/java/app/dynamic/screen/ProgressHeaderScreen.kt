/*
 * Draws a screen with a collapsed text header, a circular progress indicator placed over the top
 * area, the screen body and an optional footer pinned to the bottom. The footer's measured height
 * is stored in a remembered int state and passed back to ScreenBody as dp bottom padding, as on
 * the image header screen. That padding starts at 0 until the first measurement. Header buttons
 * are mapped to events by one remembered ActionResultMapper. The header percentage is converted to
 * a fraction before it reaches the indicator.
 */
package app.dynamic.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.clickableicon.iconListOf
import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import app.privolor.ActionResultMapper
import app.navbar.NavBarCollapsableText
import app.navbar.RightIconsContainer
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.progressbar.DefaultProgressBarStyle
import app.templates.HeaderCollapsed
import theme.ColorTokens
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.HeaderModel
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ui.stepper.CircularProgressIndicator

@Composable
public fun renderProgressHeader(
    screen: ScreenModel,
    loadingCellIds: Set<String>,
    onEvent: (DynamicEvent) -> Unit
) {
    // Callers must pass a screen whose header is a ProgressBarHeader, as renderScreen does; any
    // other header type throws ClassCastException on this cast.
    val header = screen.header as HeaderModel.ProgressBarHeader

    val mapper = remember { ActionResultMapper() }

    // Measured footer height, used as bottom space for the screen content
    val footerHeight = remember { mutableIntStateOf(0) }
    // Reading intValue subscribes this composable, so each footer measurement recomposes it with
    // the new dp padding.
    val footerHeightDp = with(LocalDensity.current) { footerHeight.intValue.toDp() }

    Box(modifier = Modifier.fillMaxSize()) {
        val title = header.title
        // When the title is null the whole container is null, so a subtitle is dropped even if one
        // is present.
        val titleContainer = if (title != null) {
            // Only the first text slot is filled here, whereas the image header screen repeats the
            // title in both slots.
            TitleFirstTextContainer(
                NavBarCollapsableText(AnnotatedString(title), null),
                null,
                header.subtitle?.let { subtitle -> NavBarCollapsableText(AnnotatedString(subtitle), null) }
            )
        } else {
            null
        }

        val backButton = header.leftButton
        val backIconModel = if (backButton == null) {
            null
        } else {
            // An icon name missing from the registry falls back to the back icon.
            val painter = painterResource(
                IconMapRegistry.icons().getOrDefault(backButton.iconName, ViennaIconIds.vienna_icon_back)
            )
            // Keyed on the button and onEvent, so the lambda keeps a stable reference until either
            // of them changes.
            val backAction: () -> Unit = remember(backButton, onEvent) {
                { onEvent(mapper.map(backButton)) }
            }
            ViennaDefaultClickableIconModel(null, null, backAction, painter)
        }

        val closeButton = header.rightButton
        val closeIconModel = if (closeButton == null) {
            null
        } else {
            // An icon name missing from the registry falls back to the close icon.
            val painter = painterResource(
                IconMapRegistry.icons().getOrDefault(closeButton.iconName, ViennaIconIds.vienna_icon_closecancelx)
            )
            val closeAction: () -> Unit = remember(closeButton, onEvent) {
                { onEvent(mapper.map(closeButton)) }
            }
            RightIconsContainer(iconListOf(null, null, closeAction, painter))
        }

        // Built with createLabelStyle, whereas the image header screen uses createTextStyle with
        // the same three colour tokens.
        val colors = ViennaDefaults.createLabelStyle(
            backgroundColor = ColorTokens.colorBackground(),
            titleColor      = ColorTokens.colorTitle(),
            iconColor       = ColorTokens.colorIcon()
        )
        val layout = ViennaDefaults.createSquircleCard(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)
        )

        // systemBarsPadding applies to the header together with its body content.
        HeaderCollapsed(
            modifier                = Modifier.systemBarsPadding(),
            titleFirstTextContainer = titleContainer,
            leftIcon                = backIconModel,
            rightIcon               = closeIconModel,
            subtitleStyle           = colors,
            titleBlockStyle         = layout,
            content                 = { _ ->
                ScreenBody(
                    screen         = screen,
                    bottomPadding  = footerHeightDp,
                    loadingCellIds = loadingCellIds,
                    onEvent        = onEvent
                )
            }
        )

        // Progress arrives in percent
        val progress = header.progress / 100.0f
        val style = DefaultProgressBarStyle(
            trackColor     = ColorTokens.colorTrack,
            indicatorColor = ColorTokens.colorAccent()
        )
        // Receives the fraction computed above; for example, 45 becomes 0.45f. Values outside
        // 0..100 are passed on unclamped. Because the indicator comes after HeaderCollapsed in the
        // Box, it is drawn on top of the header, inset 140.dp on each side.
        CircularProgressIndicator(
            modifier = Modifier.statusBarsPadding().padding(start = 140.dp, top = 22.dp, end = 140.dp),
            progress = progress,
            style    = style
        )

        // Because onSizeChanged follows padding, the stored height leaves out the 16.dp bottom
        // gap. The footer is drawn last, so it sits above the body.
        val footer = screen.footer
        if (footer != null) {
            renderFooter(
                model          = footer,
                loadingCellIds = loadingCellIds,
                modifier       = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .onSizeChanged { size -> footerHeight.intValue = size.height },
                onEvent        = onEvent
            )
        }
    }
}
