/*
 * Previews WidgetListItemCard with two StubWidget sample items, a blocked card and a normal one,
 * both listed under the preview name "Card".
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget

@Composable
@Preview(name = "Card", showBackground = true)
private fun blockedCardPreview() {
    WidgetListItemCard(item = StubWidget.singleCardItemBlocked)
}

@Composable
@Preview(name = "Card", showBackground = true)
private fun normalCardPreview() {
    WidgetListItemCard(item = StubWidget.singleCardItemNormal)
}
