/*
 * Previews WidgetListItemAccount with two fixed sample items from StubWidget, one without cards
 * and one with cards, each under a plain and an "Alt:" preview name.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget

@Composable
@Preview(name = "Account", showBackground = true)
private fun accountNoCardsPreview() {
    // The item comes from StubWidget, so the rendering depends only on that stub's fixed values.
    WidgetListItemAccount(item = StubWidget.accountNoCards)
}

@Composable
@Preview(name = "Account (with cards)", showBackground = true)
private fun accountWithCardsPreview() {
    WidgetListItemAccount(item = StubWidget.accountWithCards)
}

@Composable
@Preview(name = "Alt: Account (with cards)", showBackground = true)
private fun accountWithCardsPreviewAlt() {
    WidgetListItemAccount(item = StubWidget.accountWithCards)
}

@Composable
@Preview(name = "Alt: Account", showBackground = true)
private fun accountNoCardsPreviewAlt() {
    WidgetListItemAccount(item = StubWidget.accountNoCards)
}
