/*
 * Renders the chat text input inside ChatWidgetPreview, once for each case that
 * ChatTextInputPreviewProvider supplies.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInput

@Preview
@Composable
fun ChatTextInputPreview(@PreviewParameter(ChatTextInputPreviewProvider::class) params: ChatTextInputPreviewParams) {
  ChatWidgetPreview {
    // The button comes from the params and is not derived from the text. This lets a case pair
    // empty text with any action button.
    ChatTextInput(
      currentText = params.currentText,
      buttonType = params.currentActionButton,
    )
  }
}
