/*
 * Renders a system message row as centred, full-width clickable text, with a selection checkbox
 * overlaid at the row's bottom-start corner. A tap on either the text or the checkbox calls the
 * same message-click callback, and a long press works only through the text.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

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
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableText

/**
 * Keeps no state of its own: it only reflects the flags on item and forwards clicks, so the caller
 * owns selection.
 */
@Composable
internal fun ChatsCellMessageSystem(
    item: ChatsContentItem.Message,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
) {
    // Box stacks its children, so the checkbox is drawn over the text, not beside it. The text's
    // 48dp side padding keeps it clear of the start edge where the checkbox sits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        ChatsClickableText(
            message = item,
            modifier = Modifier
                .padding(horizontal = 48.dp, vertical = 4.dp)
                .fillMaxWidth()
                .testTag("system_message"),
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.systemText,
            textAlign = TextAlign.Center,
            onClick = onMessageClick,
            onLongClick = onMessageLongClick,
        )
        // checked takes item.selected, selected takes item.selectionActive, and
        // item.animateSelection is passed through as showAppearAnimation.
        SelectionCheckbox(
            checked = item.selected,
            selected = item.selectionActive,
            showAppearAnimation = item.animateSelection,
            modifier = Modifier.align(Alignment.BottomStart),
            onClick = onMessageClick,
        )
    }
}
