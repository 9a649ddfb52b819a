/*
 * Supplies the single avatar value, the literal "url", so the typing preview renders once.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ChatCellOperatorTypingPreviewProvider :
    CollectionPreviewParameterProvider<String>(listOf("url"))
