/*
 * Supplies both upload states, false then true, so the file-sending preview renders twice, once
 * for each state.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ChatsCellFileSendingPreviewProvider :
    CollectionPreviewParameterProvider<Boolean>(
        listOf(
            false,
            true
        )
    )
