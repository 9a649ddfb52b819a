/*
 * Renders SelectionCheckbox in the Compose preview pane, once per annotated private function, each
 * drawn over a background because showBackground is true.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "Unchecked", showBackground = true)
private fun uncheckedPreview() {
    // Only checked differs between these previews; selected stays true and the third positional
    // argument stays false.
    SelectionCheckbox(checked = false, selected = true, false)
}

@Composable
@Preview(name = "Checked", showBackground = true)
private fun checkedPreview() {
    SelectionCheckbox(checked = true, selected = true, false)
}

@Composable
@Preview(name = "Alt: Checked", showBackground = true)
private fun checkedPreviewAlt() {
    SelectionCheckbox(checked = true, selected = true, false)
}

@Composable
@Preview(name = "Alt: Unchecked", showBackground = true)
private fun uncheckedPreviewAlt() {
    SelectionCheckbox(checked = false, selected = true, false)
}
