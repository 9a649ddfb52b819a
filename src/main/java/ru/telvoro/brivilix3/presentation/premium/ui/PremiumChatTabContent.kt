package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContent

private val placeholderTextContent: @Composable (String) -> Unit = {}

private val quotedImageContent: @Composable (String) -> Unit = { url ->
    QuotedImageContent(url)
}

private val emptyMediaContent: @Composable (ChatMediaUrl) -> Unit = {}
