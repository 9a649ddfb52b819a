/*
 * Renders IndicatorFile in four previews. Its only argument here is the sent flag, so the done and
 * uploading previews both pass true, and the empty and failed previews both pass false.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun indicatorFileDonePreview() {
    IndicatorFile(sent = true)
}

@Preview(showBackground = true)
@Composable
private fun indicatorFileUploadingPreview() {
    IndicatorFile(sent = true)
}

@Preview(showBackground = true)
@Composable
private fun indicatorFileEmptyPreview() {
    IndicatorFile(sent = false)
}

@Preview(showBackground = true)
@Composable
private fun indicatorFileFailedPreview() {
    IndicatorFile(sent = false)
}
