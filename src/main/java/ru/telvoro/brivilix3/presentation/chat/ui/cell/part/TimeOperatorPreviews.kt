/*
 * Shows TimeOperator in the Compose preview pane under two preview names, both given the same
 * fixed time string "12:34".
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "Operator", showBackground = true)
private fun timeOperatorPreview() {
    TimeOperator(time = "12:34")
}

@Composable
@Preview(name = "Alt: Operator", showBackground = true)
private fun timeOperatorPreviewAlt() {
    TimeOperator(time = "12:34")
}
