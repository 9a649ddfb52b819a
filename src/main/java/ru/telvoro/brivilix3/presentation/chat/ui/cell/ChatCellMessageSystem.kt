/*
 * Renders a system message as centered, clickable text across the chat row, with a selection
 * checkbox drawn at the right edge. The text and the checkbox both read their state from one
 * MessageItem. Tapping either one calls the same onMessageClick, while long press is wired only
 * through the text.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox

@Composable
internal fun ChatCellMessageSystem(
    item: MessageItem,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    ) {
    // A Box stacks its children, so the checkbox is drawn over the row rather than placed beside
    // the text. The 8 dp vertical padding separates system messages from neighbouring cells.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.CenterEnd,
        ) {
        // Hands the item's type, deep link, spans and search-highlight data to ChatClickableText.
        // A 48 dp inset on each side keeps the centered text away from both edges. The test tag
        // lets UI tests find system messages.
        ChatClickableText(
            type = item.type,
            deepLink = item.deepLink,
            message = item.message,
            selectionActive = item.selectionActive,
            spannableParts = item.spannableParts,
            highlightSearchResult = item.highlightSearchResult,
            highlightSpans = item.highlightSpans,
            modifier = Modifier
                .padding(horizontal = 48.dp, vertical = 4.dp)
                .fillMaxWidth()
                .testTag("system_message"),
            onClick = onMessageClick,
            onLongClick = onMessageLongClick,
            color = ColorTokens.systemMessageText(),
            style = LocalViennaTypography.current.systemLabel,
            textAlign = TextAlign.Center,
            )
        // The checkbox's checked state comes from item.selected, while its selected flag comes
        // from selectionActive and its appear animation from animateSelection. Its click reuses
        // onMessageClick, so toggling takes the same path as tapping the text.
        SelectionCheckbox(
            modifier = Modifier.align(Alignment.CenterEnd),
            checked = item.selected,
            selected = item.selectionActive,
            showAppearAnimation = item.animateSelection,
            onClick = onMessageClick,
            )
    }
}
