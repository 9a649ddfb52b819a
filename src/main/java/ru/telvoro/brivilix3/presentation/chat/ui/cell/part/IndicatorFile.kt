/*
 * Draws a 38 dp circular file-action badge that switches on isCancel between two states: a
 * download arrow that reports taps through onDownloadClick, or a progress ring under a close icon
 * whose taps go to onCancelClick. The badge holds no state of its own, so the caller flips
 * isCancel when a transfer starts or ends. The four previews render both states, each once inside
 * ChatWidgetPreview(true) and once inside ChatWidgetPreview with its default.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
public fun IndicatorFile(
    isCancel: Boolean,
    modifier: Modifier = Modifier,
    onDownloadClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // The caller's modifier is applied before the fixed size, so any constraints it carries bound
    // the 38 dp. Clip comes before background so that the fill is drawn round.
    Box(
        modifier = modifier.size(38.dp).clip(CircleShape).background(
                color = ColorTokens.paletteUpperF0,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // While cancelling is offered, the whole badge is the tap target, because the clickable
        // inner box fills the full 38 dp circle.
        if (isCancel) {
            // Loading state: progress ring with a cancel button on top
            Box(
                modifier = Modifier.fillMaxSize().clickable { onCancelClick() },
                contentAlignment = Alignment.Center,
            ) {
                // No progress amount is passed here, only a track colour and the dimensions 32 and
                // 4.
                AppHelpers.CircularProgress(
                    trackColor = ColorValue(ColorTokens.paletteUpperE0),
                    dimensions = DefaultCircularProgressDimensions(32, 4),
                )
                // The icon is emitted after the ring, so it is drawn centred over it.
                IconComposable.icon(
                    painter = painterResource(ViennaIconIds.vienna_icon_close_16),
                    contentDescription = stringResource(R.string.content_description_cancel),
                    tint = ColorTokens.paletteUpperE0,
                )
            }
        } else {
            // In the download state only the icon carries the clickable, so taps on the rest of
            // the circle outside the icon's bounds do nothing.
            IconComposable.icon(
                painter = painterResource(ViennaIconIds.vienna_icon_downarrow),
                contentDescription = stringResource(R.string.content_description_download),
                modifier = Modifier.clickable { onDownloadClick() },
                tint = ColorTokens.paletteUpperE0,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileDark() {
    ChatWidgetPreview(true) {
        IndicatorFile(isCancel = false)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLight() {
    ChatWidgetPreview {
        IndicatorFile(isCancel = false)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLoadingDark() {
    ChatWidgetPreview(true) {
        IndicatorFile(isCancel = true)
    }
}

@Preview
@Composable
private fun PreviewIndicatorFileLoadingLight() {
    ChatWidgetPreview {
        IndicatorFile(isCancel = true)
    }
}
