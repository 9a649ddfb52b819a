/*
 * Draws a screen whose header is a background photo with a title, optional subtitle and optional
 * left and right icons, with the screen body under it and an optional footer pinned to the bottom.
 * The footer reports its measured height through onSizeChanged into a remembered int state. That
 * height is converted to dp and given to ScreenBody as bottom padding, so the body can leave room
 * for the footer. On the first frame the padding is 0 until the footer has been measured. Header
 * button taps go through one remembered ActionResultMapper and out through onEvent. renderFooter
 * is shared with the progress header screen.
 */
package app.dynamic.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.icons.IconImages
import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import app.privolor.ActionResultMapper
import app.navbar.NavBarCollapsableText
import app.navbar.RightIconsContainer
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.templates.NavBarWithPhoto
import app.screen2.spacedContent as SpacedContentTemplate
import app.ui.systembars.StatusBarIcons
import theme.ColorTokens
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.FooterModel
import ru.telvoro.soldetra.presentation.model.HeaderModel
import ru.telvoro.soldetra.presentation.model.ScreenModel

/**
 * The caller's modifier is applied to the spaced template rather than to FooterScreen, so
 * alignment, padding and size tracking act on the whole footer block.
 */
@Composable
public fun renderFooter(
    model: FooterModel,
    loadingCellIds: Set<String>,
    modifier: Modifier = Modifier,
    onEvent: (DynamicEvent) -> Unit
) {
    SpacedContentTemplate(
        modifier = modifier,
        content = { FooterScreen(model = model, loadingCellIds = loadingCellIds, onEvent = onEvent) }
    )
}

@Composable
public fun renderImageHeader(
    screen: ScreenModel,
    loadingCellIds: Set<String>,
    onEvent: (DynamicEvent) -> Unit
) {
    // Remembered so one mapper instance survives recomposition and is captured by both button
    // lambdas below.
    val mapper = remember { ActionResultMapper() }

    // Measured footer height, used as bottom space for the screen content
    val footerHeight = remember { mutableIntStateOf(0) }
    // Reading intValue here subscribes this composable to the state, so a new footer measurement
    // triggers recomposition. For example, 168 px at density 2.0 becomes 84.dp.
    val footerHeightDp = with(LocalDensity.current) { footerHeight.intValue.toDp() }

    StatusBarIcons(darkIcons = !isSystemInDarkTheme())

    // Callers must pass a screen whose header is an ImageHeader, as renderScreen does; any other
    // header type throws ClassCastException on this cast.
    val header = screen.header as HeaderModel.ImageHeader

    val backgroundPainter = IconImages.rememberIconPainter(
        url    = header.imageUrl,
        width  = 375,
        height = 270
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // The same title string fills both text slots of NavBarCollapsableText, and the subtitle
        // block is null when the header has no subtitle.
        val titleContainer = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedString(header.title), AnnotatedString(header.title)),
            null,
            header.subtitle?.let { subtitle ->
                NavBarCollapsableText(AnnotatedString(subtitle), AnnotatedString(subtitle))
            }
        )

        val leftButton = header.leftButton
        val leftIconModel = if (leftButton == null) {
            null
        } else {
            // An icon name missing from the registry falls back to the back icon instead of
            // failing.
            val painter = painterResource(
                IconMapRegistry.icons().getOrDefault(leftButton.iconName, ViennaIconIds.vienna_icon_back)
            )
            // Keyed on the button and onEvent, so the lambda is rebuilt only when one of them
            // changes and otherwise keeps the same reference across recompositions.
            val backAction: () -> Unit = remember(leftButton, onEvent) {
                { onEvent(mapper.map(leftButton)) }
            }
            ViennaDefaultClickableIconModel(null, null, backAction, painter)
        }

        val rightButton = header.rightButton
        val rightIconModel = if (rightButton == null) {
            null
        } else {
            // An unknown icon name on the right falls back to the close icon.
            val painter = painterResource(
                IconMapRegistry.icons().getOrDefault(rightButton.iconName, ViennaIconIds.vienna_icon_closecancelx)
            )
            val closeAction: () -> Unit = remember(rightButton, onEvent) {
                { onEvent(mapper.map(rightButton)) }
            }
            // Unlike the left icon, the right icon is wrapped in a list container.
            RightIconsContainer(iconListOf(null, null, closeAction, painter))
        }

        val colors = ViennaDefaults.createTextStyle(
            backgroundColor = ColorTokens.colorBackground(),
            titleColor      = ColorTokens.colorTitle(),
            iconColor       = ColorTokens.colorIcon()
        )
        val layout = ViennaDefaults.createSquircleCard(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)
        )

        // The body is passed as the content slot and the lambda's parameter is ignored.
        NavBarWithPhoto(
            modifier                = Modifier.fillMaxWidth(),
            backgroundPainter       = backgroundPainter,
            titleFirstTextContainer = titleContainer,
            leftIcon                = leftIconModel,
            rightIcon               = rightIconModel,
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

        // The footer is placed after NavBarWithPhoto in the Box, so it is drawn above the body.
        // Because onSizeChanged comes after padding in the chain, the stored height excludes the
        // 16.dp bottom gap.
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
