/*
 * Draws the operator-typing row: the operator avatar on the left and an operator bubble with
 * pulsing dots, both in one full-width row. The caller supplies avatarContent, which gets the
 * avatar string, and the bubble reuses the shared operator color and LAST-position shape.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PulsatingDot
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.getBubbleColor
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.getBubbleShape

/**
 * Each dot gets its repeat index, 0 to 2, passed to PulsatingDot.
 */
private const val TYPING_DOTS_COUNT = 3

/**
 * The operator is typing: the operator's avatar, then a last-in-group operator bubble with three
 * pulsing dots.
 */
@Composable
fun ChatCellOperatorTyping(
    avatar: String,
    avatarContent: @Composable (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom alignment puts the avatar level with the bubble's lower edge, and the 2.dp vertical
    // padding spaces this row from neighbouring cells.
    Row(
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
    ) {
        // The test tag lets UI tests find the avatar.
        OperatorAvatarWrapper(
            modifier = Modifier
                .testTag("avatar_operator")
                .padding(start = 16.dp, end = 8.dp),
            content = { avatarContent(avatar) },
        )
        // Background comes before padding, so the bubble fill and shape also cover the 16 by 12 dp
        // space around the dots.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(
                    getBubbleColor(ContentOwner.OPERATOR),
                    getBubbleShape(ContentOwner.OPERATOR, ContentPosition.LAST),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            repeat(TYPING_DOTS_COUNT) { PulsatingDot(it) }
        }
    }
}
