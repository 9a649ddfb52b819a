/*
 * Lays out a premium chat message that carries an image: a quote block above at most one picture,
 * right-aligned in one column. The caller supplies every callback and both image slots, so loading
 * and drawing images happen outside this code.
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
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePart

@Composable
internal fun PremiumChatMessageImageContent(
    item: MessageItem,
    color: Color,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelClick: () -> Unit,
    imageContent: @Composable (ChatMediaUrl) -> Unit,
    quotedImageContent: @Composable (String) -> Unit,
)
{
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Unlike the file layout, the quote here gets 4 dp of bottom padding to set it apart from
        // the image below.
        QuotePart(
            item = item,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
            messageUiColor = color,
            onClick =  onQuoteMessageClick,
            onLoadRequest = onLoadQuoteMessageRequest,
            contentOnCard = quotedImageContent
        )

        // Only the first entry of item.media is shown. With an empty list nothing is drawn under
        // the quote.
        item.media.firstOrNull()?.let { mediaUrl ->
            AttachedImageWrapper(
                owner = item.owner,
                position = item.position,
                media = mediaUrl,
                modifier = Modifier.clickable(onClick = onMessageClick, onLongClick = onMessageLongClick),
                progressVisible = item.progressVisible,
                onCancelClick = onCancelClick
            ) {
                // The caller's imageContent fills the wrapper's slot with the same mediaUrl, while
                // the wrapper takes owner, position and progress state from item.
                imageContent(mediaUrl)
            }
        }
    }
}
