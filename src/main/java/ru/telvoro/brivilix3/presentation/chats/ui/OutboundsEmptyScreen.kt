/*
 * Renders an empty-state screen inside a scaffold whose three-slot container holds a top bar with
 * a back icon, a status item with an icon, title and description, and an empty bottom slot. The
 * back icon's click is forwarded to the caller's callback. Two previews render the screen with the
 * preview wrapper's flag set to true and with its default.
 */
package ru.telvoro.brivilix3.presentation.chats.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.bundle.BundleFactory
import app.common.ui.ScreenHelpers
import app.compose7.ScaffoldLayout
import app.navbar.TopAppBarWithStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import brideren.IconSquircle
import brideren.StatusItemSquircle

/**
 * Fills the status item with a squircle icon tinted from four color tokens and text from string
 * resources, and passes null for the button.
 */
@Composable
private fun OffersEmptyScreenContent(modifier: Modifier = Modifier) {
    StatusItemSquircle(
        modifier = b3_2.d(modifier, 1.0f),
        iconSquircle = IconSquircle(
            icon = BundleFactory.painter(ViennaIconIds.vienna_icon_more_hor),
            colors = DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.topColor(),
                ColorTokens.onBackgroundColor(),
                ColorTokens.onTopColor()
            )
        ),
        title = StringResources.string(R.string.offer_empty_title),
        body = StringResources.string(R.string.offer_empty_description),
        button = null
    )
}

/**
 * The title is an empty string, and onBackClick defaults to a no-op, so the back icon does nothing
 * unless the caller supplies a handler.
 */
@Composable
fun OutboundsEmptyScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    ScaffoldLayout(modifier = j2_2.j(j2_2.t(modifier))) { innerPadding ->
        ThreeSlotContainer(
            modifier = j2_2.l(modifier, innerPadding),
            topContent = {
                TopAppBarWithStrings(
                    title = "",
                    navigationIcon = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        onClick = onBackClick,
                        painter = BundleFactory.painter(ViennaIconIds.vienna_icon_back)
                    )
                )
            },
            midContent = { OffersEmptyScreenContent(modifier = modifier) },
            bottomContent = {}
        )
    }
}

/**
 * Passes true to the preview wrapper.
 */
@Preview
@Composable
private fun OutboundsEmptyScreenContentPreviewDark() = ChatWidgetPreview(true) {
    OutboundsEmptyScreen()
}

/**
 * Leaves the wrapper's flag at its default.
 */
@Preview
@Composable
private fun OutboundsEmptyScreenContentPreviewLight() = ChatWidgetPreview {
    OutboundsEmptyScreen()
}
