package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

private val emptyTextContent: @Composable (String) -> Unit = {}

private val emptyMediaContent: @Composable (ChatMediaUrl) -> Unit = {}

private val placeholderTextContent: @Composable (String) -> Unit = {}
