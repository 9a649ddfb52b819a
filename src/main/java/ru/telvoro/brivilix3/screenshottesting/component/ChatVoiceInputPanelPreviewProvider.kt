/*
 * Supplies three amplitude values, 0.9, 5 and 10, one per voice panel render.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class ChatVoiceInputPanelPreviewProvider :
    CollectionPreviewParameterProvider<Float>(
        listOf(0.9f, 5f, 10f)
    )
