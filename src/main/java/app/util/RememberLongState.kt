package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Remembers a state that holds [value] and is updated to the latest value on every
 * recomposition, as the style classes read their colours (the form of rememberUpdatedState).
 */
@Composable
fun <T> rememberLongState(value: T): MutableState<T> =
    remember { mutableStateOf(value) }.apply { this.value = value }
