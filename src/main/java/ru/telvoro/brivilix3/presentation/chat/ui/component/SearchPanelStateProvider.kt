package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Provider для PreviewParameter - предоставляет список для итерации
 */
private class SearchPanelStateProvider : CollectionPreviewParameterProvider<Boolean>(
    listOf(false, true)
)
