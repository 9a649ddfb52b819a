/*
 * Picks what to show for a message's quote based on item.quoteState. It renders the quoted
 * message, asks for it to be loaded, shows a deleted notice, or draws nothing for any other state.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.QuoteState

@Composable
fun QuotePart(
    item: MessageItem,
    onQuoteClick: () -> Unit,
    onLoadRequest: () -> Unit,
    modifier: Modifier = Modifier,
    chatBackgroundColor: Color = Color.Unspecified,
    contentOnCard: @Composable (quotedMessageId: String) -> Unit = {}

) {
    when (item.quoteState) {
        // NORMAL and EXPANDED share one path, and the state is forwarded so the callee can tell
        // them apart. If quotedMessage is null, nothing is drawn.
        QuoteState.NORMAL, QuoteState.EXPANDED -> {
            item.quotedMessage?.let { QuotedContentMessage(it,
                modifier,
                item.quoteState,
                chatBackgroundColor,
                onQuoteClick,
                contentOnCard)
            }
        }
        QuoteState.NOT_LOADED -> {
            // Nothing is drawn for this state. The callback runs as part of composition, each time
            // this branch is composed.
            onLoadRequest()
        }
        QuoteState.DELETED -> {
            // The chat background color is passed in as the text color.
            QuotedContentDeleted(textColor = chatBackgroundColor)
        }

        else -> {}
    }
}
