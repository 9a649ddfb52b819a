/*
 * Frames an attached image in a box sized from the media's width and height and clipped to the
 * message bubble shape. The caller's content is layered beneath an indicator whose cancel mode
 * follows progressVisible.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorImage
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.getBubbleShape

@Composable
internal fun ChatsAttachedImageWrapper(
    message: ChatsContentItem.Message,
    media: ChatMediaUrl,
    progressVisible: Boolean,
    modifier: Modifier = Modifier,
    onCancelDownloadClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // Example: 1600x900 gives 1600/900 ≈ 1.78, while 900x1600 or 1000x1000 gives 1.0.
    Box(
        modifier = modifier
            // Landscape media keeps its own ratio, everything else is shown square
            .aspectRatio(
                if (media.width > media.height) media.width.toFloat() / media.height
                else 1.0f
            )
            .clip(getBubbleShape(message.owner, message.position)),
        contentAlignment = Alignment.Center,
    ) {
        // Composed first, so the indicator below paints on top of it.
        content()
        // Always composed, even when progressVisible is false; the cancel callback defaults to a
        // no-op.
        IndicatorImage(
            isCancel = progressVisible,
            onCancelClick = onCancelDownloadClick,
        )
    }
}

/**
 * Shared no-op slot lambda for content arguments that should draw nothing.
 */
internal val emptyContent: @Composable () -> Unit = {}
