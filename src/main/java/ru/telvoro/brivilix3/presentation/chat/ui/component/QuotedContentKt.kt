/*
 * Shows the quoted message above the chat input with a fade and a vertical slide, depending only
 * on whether a quoted item is present. Closing the quote sends TextInputViewEvent.QuoteCanceled
 * through the caller's event handler.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentPanel
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent

@Composable
internal fun ColumnScope.QuotedContent(
    item: MessageItem?,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The offset lambdas receive the content height and return it unchanged, so the panel enters
    // from one full height below and leaves the same way.
    AnimatedVisibility(
        visible = item != null,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        content = {
            if (item != null) {
                // The null check is needed because visible alone does not narrow item to non-null,
                // and the trailing block is passed empty.
                QuotedContentPanel(item, Modifier, { onViewEvent(TextInputViewEvent.QuoteCanceled) }) {}
            }
        }
    )
}
