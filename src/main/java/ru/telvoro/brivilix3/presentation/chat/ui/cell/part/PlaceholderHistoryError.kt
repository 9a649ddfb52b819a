/*
 * Shows the error state for chat history that failed to load. An error icon in a squircle with a
 * title and a description fills the middle slot of ThreeSlotContainer, and a full-width retry
 * button fills the bottom slot. PlaceholderHistoryError's onClick goes straight to that button, so
 * the retry itself is up to the caller.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import app.resources8.ViennaIconIds
import theme.ColorTokens
import ru.telvoro.brivilix3.R
import app.common.ui.ThreeSlotContainer
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import status.StatusItemSquircle
import app.ui.vienna.ViennaUiUtils

/**
 * The default onClick does nothing, so the button does nothing unless a handler is passed. The
 * test tag lets UI tests find the placeholder.
 */
@Composable
fun PlaceholderHistoryError(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {
    },
) {
    ThreeSlotContainer(
        modifier = modifier.testTag("error_history_placeholder"),
        midContent = {
            renderErrorContent(modifier)
        },
        bottomContent = {
            renderRetryButton(onClick)
        }
    )
}

/**
 * This receives the same modifier that was given to the container, so the caller's modifiers apply
 * to both the container and the status item.
 */
@Composable
private fun renderErrorContent(modifier: Modifier) {
    val icon = painterResource(id = ViennaIconIds.vienna_icon_doc_error)
    // The four color tokens are positional, so their order must match the
    // DefaultViennaSquircleColors parameters.
    val squircleColors = DefaultViennaSquircleColors(
        ColorTokens.backgroundAccent,
        ColorTokens.backgroundSecondary,
        ColorTokens.textPrimary,
        ColorTokens.iconAccent,
    )
    val iconSquircle = IconSquircle(
        icon,
        squircleColors,
    )
    // The arguments are positional: the width modifier, the icon, the title string, the
    // description string, and null in the last slot.
    StatusItemSquircle(
        modifier.fillMaxWidth(),
        iconSquircle,
        stringResource(id = R.string.placeholder_history_error),
        stringResource(id = R.string.placeholder_history_error_description),
        null,
    )
}

@Composable
private fun renderRetryButton(
    onClick: () -> Unit,
) {
    // The padding is chained after the full-width modifier, giving 16dp at the sides and 24dp
    // above and below the button.
    ViennaButton(
        modifier = j2_2.t(Modifier.fillMaxWidth())
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        text = stringResource(R.string.placeholder_history_error_retry),
        appearance = TorleViaDefaults.appearance(),
        onClick = onClick
    )
}

@Preview
@Composable
private fun PlaceholderHistoryErrorPreview() {
    ViennaUiUtils.ThemedPreview {
        PlaceholderHistoryError()
    }
}
