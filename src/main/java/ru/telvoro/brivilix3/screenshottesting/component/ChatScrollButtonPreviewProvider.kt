/*
 * Supplies only true, so the scroll button preview renders just its visible case.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ChatScrollButtonPreviewProvider: CollectionPreviewParameterProvider<Boolean>(
    listOf(
        true,
    ),
)
