/*
 * Draws one centered text label with 12 dp padding as the "show all" cell of a widget list. It
 * takes no click handler, so any click behavior must come through the modifier.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

@Preview
@Composable
private fun WidgetItemShowMorePreview() {
    ChatWidgetPreview {
        WidgetListItemShowAll(text = showAllPreview)
    }
}

private val showAllPreview = "Показать все"

/**
 * Show all cell item.
 */
@Composable
fun WidgetListItemShowAll(
    text: String,
    modifier: Modifier = Modifier
) {
    // Padding is applied after the caller's modifier, so it sits inside any size the caller sets.
    Box(
        modifier = modifier.padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = LocalViennaTypography.current.b2Medium,
            color = ColorTokens.dynamicColorUpperM0()
        )
    }
}
