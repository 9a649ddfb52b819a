package ru.telvoro.brivilix3.presentation.delivery.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

/** Пустое содержимое для медиа-слота. */
val RenderMediaUrl: @Composable (ChatMediaUrl) -> Unit = { }

/** Пустое содержимое для текстового слота. */
val RenderText: @Composable (String) -> Unit = { }
