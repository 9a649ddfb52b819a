/*
 * Holds composable lambdas for screen parts: two that draw nothing for their text or media
 * argument, and one that draws the placeholder avatar.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderAvatar

/**
 * Ignores its argument and emits no UI, so it fits any slot that takes a string.
 */
internal val renderNoop: @Composable (String) -> Unit = { }

internal val renderNoopMedia: @Composable (ChatMediaUrl) -> Unit = { }

internal val renderAvatar: @Composable () -> Unit = {
    PlaceholderAvatar()
}
