/*
 * Lays out a premium chat message that carries a file: a quote block stacked above the attached
 * file, right-aligned in one column. Every callback from the caller is passed through unchanged,
 * so this composable keeps no state of its own.
 */
package ru.telvoro.brivilix3.presentation.premium.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import gesture.clickable
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedFile
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePart

@Composable
internal fun PremiumChatMessageFileContent(
    item: MessageItem,
    color: Color,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelClick: () -> Unit,
    quotedImageContent: @Composable (String) -> Unit,
)
{
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The quote block gets its own click and load callbacks, separate from the message's, and
        // draws any quoted image through the caller's quotedImageContent slot.
        QuotePart(
            item = item,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            messageUiColor = color,
            onClick =  onQuoteMessageClick,
            onLoadRequest = onLoadQuoteMessageRequest,
            contentOnCard = quotedImageContent
        )

        // onMessageClick reaches AttachedFile twice: through the gesture modifier, next to the
        // long press, and as its own onClick parameter.
        AttachedFile(
            item = item,
            modifier = Modifier.clickable(onClick = onMessageClick, onLongClick = onMessageLongClick),
            onClick = onMessageClick,
            onCancelClick = onCancelClick
        )
    }
}
