/*
 * Previews WidgetListItemShowAll with a fixed Russian caption, showing how that text lays out.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "Show All", showBackground = true)
private fun showAllPreview() {
    WidgetListItemShowAll(text = "Посмотреть все карты")
}
