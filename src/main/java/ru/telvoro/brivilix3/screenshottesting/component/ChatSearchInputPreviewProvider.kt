/*
 * Supplies false then true, giving one search input preview per enabled state.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ChatSearchInputPreviewProvider: CollectionPreviewParameterProvider<Boolean>(
    listOf(
        false,
        true,
    ),
)
