/*
 * Previews an operator ChatBubble with null as the second argument and an empty content lambda.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.type.ContentOwner

@Preview(showBackground = true)
@Composable
private fun chatBubblePreview() {
    ChatBubble(ContentOwner.OPERATOR, null) {
    }
}
