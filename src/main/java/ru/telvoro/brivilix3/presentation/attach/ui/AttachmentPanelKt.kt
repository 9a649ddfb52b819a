/*
 * Draws an attachment chooser: a surface with only its top corners rounded, holding a small
 * drag-handle bar and three rows for taking a photo, choosing a photo and choosing a file. Each
 * row reports taps through its own callback. Only the camera row reads AttachmentViewState, using
 * its permission flag for the row's opacity, enabled state and click handling. A private preview
 * shows the panel inside ChatWidgetPreview.
 */
package ru.telvoro.brivilix3.presentation.attach.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import style.squircleCellStyle
import theme.ColorTokens

import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.alsoIf
import ru.telvoro.brivilix3.framework.extension.clickableOnce
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState

/**
 * All three callbacks default to empty lambdas, so a caller may pass only the ones it handles, and
 * a row whose callback is omitted does nothing when tapped.
 */
@Composable
fun AttachmentPanel(
    state: AttachmentViewState,
    modifier: Modifier = Modifier,
    onCameraClick: () -> Unit = {},
    onPhotoClick: () -> Unit = {},
    onFileClick: () -> Unit = {},
) {
    // The test tag and fillMaxWidth come after the caller's modifier, so they are added on top of
    // whatever the caller passed.
    Surface(
        modifier = modifier
            .testTag("attachment_model")
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = ColorTokens.surfaceColor(),
    ) {
        // The same caller modifier given to the Surface is applied here a second time, so anything
        // the caller adds affects both the Surface and this Column.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .size(width = 32.dp, height = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorTokens.elementBackgroundColor())
                    .padding(vertical = 8.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))

            // isCameraPermissionEnabled drives three settings together: opacity is 1.0 when true
            // and ALPHA_DISABLED when false, isEnabled takes the flag directly, and alsoIf
            // receives the flag together with clickableOnce(onCameraClick). Any change to how the
            // permission is shown should keep these three in step.
            ViennaSquircleCell(
                model = SquircleIconModel(
                    icon = painterResource(ViennaIconIds.vienna_icon_camera_photo),
                    colors = createColors(enabledBackgroundColors = ColorTokens.elementBackgroundColor(), iconColors = ColorTokens.iconColor()),
                    null,
                ),
                content = TitleFirstContent(title = TextValue(stringResource(R.string.take_photo)), description = null),
                null,
                modifier = Modifier
                    .testTag("camera_button")
                    .alpha(if (state.isCameraPermissionEnabled) 1.0f else ALPHA_DISABLED)
                    .alsoIf(
                        state.isCameraPermissionEnabled,
                        Modifier.clickableOnce(onCameraClick)
                    ),
                isEnabled = state.isCameraPermissionEnabled,
                style = squircleCellStyle(),
            )

            // Unlike the camera row, this row passes no isEnabled and attaches clickableOnce
            // without any condition, so nothing in the view state affects it.
            ViennaSquircleCell(
                model = SquircleIconModel(
                    icon = painterResource(ViennaIconIds.vienna_icon_picture_1),
                    colors = createColors(enabledBackgroundColors = ColorTokens.elementBackgroundColor(), iconColors = ColorTokens.iconColor()),
                    null,
                ),
                content = TitleFirstContent(title = TextValue(stringResource(R.string.choose_photo)), description = null),
                null,
                modifier = Modifier
                    .testTag("photo_button")
                    .clickableOnce(onPhotoClick),
                style = squircleCellStyle(),
            )

            // This row follows the photo row's pattern and differs only in its icon, title string,
            // test tag and callback.
            ViennaSquircleCell(
                model = SquircleIconModel(
                    icon = painterResource(ViennaIconIds.vienna_icon_document),
                    colors = createColors(enabledBackgroundColors = ColorTokens.elementBackgroundColor(), iconColors = ColorTokens.iconColor()),
                    null,
                ),
                content = TitleFirstContent(title = TextValue(stringResource(R.string.choose_file)), description = null),
                null,
                modifier = Modifier
                    .testTag("file_button")
                    .clickableOnce(onFileClick),
                style = squircleCellStyle(),
            )
        }
    }
}

/**
 * Opacity applied to the camera row when isCameraPermissionEnabled is false, against 1.0 when it
 * is true.
 */
private const val ALPHA_DISABLED = 0.4f

@Preview
@Composable
private fun AttachmentPanelPreview() {
    ChatWidgetPreview {
        // The state is built with false as its only argument, and the callbacks keep their empty
        // defaults, so taps in the preview do nothing.
        AttachmentPanel(AttachmentViewState(false))
    }
}
