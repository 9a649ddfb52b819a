/*
 * Renders AnimateDottedText with a fixed label on a background for the IDE preview.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun animateDottedTextPreview() {
    AnimateDottedText("Печатает")
}
