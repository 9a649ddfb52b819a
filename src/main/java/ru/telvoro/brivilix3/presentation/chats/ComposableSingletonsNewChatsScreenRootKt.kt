/*
 * Four composable functions, each taking one string or chat media URL argument; every body is
 * empty, so calling one emits no UI and does nothing.
 */
package ru.telvoro.brivilix3.presentation.chats

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

@Composable
internal fun invokeNegativeStringLambda(it: String) {
}

@Composable
internal fun invokePositiveStringLambda(it: String) {
}

@Composable
internal fun invokeMediaUrlLambda(it: ChatMediaUrl) {
}

@Composable
internal fun invokeStringLambda(it: String) {
}
