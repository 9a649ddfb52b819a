/*
 * Renders the operator-typing chat cell in a Compose preview for each avatar string from
 * ChatCellOperatorTypingPreviewProvider, with StubAvatar passed as the avatar content.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTyping
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar

/**
 * Compose tooling calls this once for each provider value, and the provider's list holds a single
 * string, so exactly one preview results.
 */
@Preview
@Composable
fun ChatCellOperatorTypingPreview(
    @PreviewParameter(
        ChatCellOperatorTypingPreviewProvider::class
    )
    avatar: String
) {
    ChatWidgetPreview {
        ChatCellOperatorTyping(
            avatar = avatar,
            avatarContent = { StubAvatar() }
        )
    }
}
