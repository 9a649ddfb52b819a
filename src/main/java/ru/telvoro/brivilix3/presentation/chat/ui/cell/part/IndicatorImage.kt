/*
 * Overlays a cancel control on an image, but only while isCancel is true: a 40 dp translucent
 * circle holding a progress ring and a close icon, and a tap anywhere on it calls onCancelClick.
 * When isCancel is false the function emits nothing, so the caller's modifier is never applied and
 * no layout space is taken. Its colours swap the pair used by the file badge, with paletteUpperE0
 * at half alpha behind a paletteUpperF0 ring and icon. The previews render both flag values inside
 * ChatWidgetPreview, with and without true.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.animation.coroutines.ColorValue
import app.animation.coroutines.DefaultCircularProgressDimensions
import app.compose7.IconComposable
import helpers.AppHelpers
import theme.ColorTokens
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

@Composable
public fun IndicatorImage(
    isCancel: Boolean,
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit = {},
) {
    // Only the loading state is drawn; otherwise nothing is shown
    if (isCancel) {
        // Clickable is chained after clip and background, so the press indication is drawn inside
        // the circle over the tinted fill.
        Box(
            modifier = modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = ColorTokens.paletteUpperE0.copy(alpha = 0.5f),
                ).clickable { onCancelClick() },
            contentAlignment = Alignment.Center,
        ) {
            // The ring is emitted first and the icon second, so the close icon sits centred on top
            // of the ring.
            AppHelpers.CircularProgress(
                trackColor = ColorValue(ColorTokens.paletteUpperF0),
                dimensions = DefaultCircularProgressDimensions(32, 4),
            )
            IconComposable.icon(
                painter = painterResource(ViennaIconIds.vienna_icon_close_16),
                contentDescription = stringResource(R.string.content_description_cancel),
                tint = ColorTokens.paletteUpperF0,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileDark() {
    ChatWidgetPreview(true) {
        // With isCancel false, this preview and the light one below render an empty
        // ChatWidgetPreview.
        IndicatorImage(isCancel = false)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLight() {
    ChatWidgetPreview {
        IndicatorImage(isCancel = false)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLoadingDark() {
    ChatWidgetPreview(true) {
        IndicatorImage(isCancel = true)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLoadingLight() {
    ChatWidgetPreview {
        IndicatorImage(isCancel = true)
    }
}
