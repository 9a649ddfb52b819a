/*
 * Frames image content inside a chat bubble: it fixes the box's aspect ratio from the media
 * dimensions and clips it to the bubble shape for the given owner and position. It then overlays a
 * progress indicator whose cancel tap calls onAction. The caller supplies the actual image through
 * the content slot, and the two previews render sample operator and user image messages.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

/**
 * Компонент для отображения изображения в чате.
 *
 * Внутри обёртка:
 * - Устанавливает нужное соотношение сторон изображения.
 * - Определяет форму с учётом общей структуры сообщения.
 * - Отображает спиннер, если изображение загружается.
 */
@Composable
fun AttachedImageWrapper(
    owner: ContentOwner,
    position: ContentPosition,
    media: ChatMediaUrl,
    modifier: Modifier = Modifier,
    progressVisible: Boolean =  false,
    onAction: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {

    // Only landscape media keeps its real ratio. For example, 1600x900 gives 1600/900 ≈ 1.78,
    // while portrait or square media (such as 900x1600) falls back to 1f, a square box.
    val aspectRatio = if (media.width > media.height) {
        val widthValue = media.width.toFloat()
        val heightValue = media.height.toFloat()
        widthValue / heightValue
    } else {
        1f
    }

    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clip(
                getBubbleShape(
                    owner = owner,
                    position = position
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
        // It is declared after content, so it draws on top of the image and is centred by the Box
        // alignment. progressVisible switches it into its cancel state.
        IndicatorImage(isCancel = progressVisible, onCancelClick = onAction)

    }
}

/**
 * The preview wraps sample content in ChatWidgetPreview so the bubble renders with the chat
 * widget's preview setup.
 */
@Preview
@Composable
private fun PreviewAttachedImageOperator() {
    ChatWidgetPreview {
        operatorImageMessagePreview()
    }
}

@Preview
@Composable
private fun PreviewAttachedImageUser() {
    ChatWidgetPreview {
        userImageMessagePreview()
    }
}
