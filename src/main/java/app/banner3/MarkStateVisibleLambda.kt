/*
 * Returns a suspend block that sets the given flag to true when it runs, if the flag is still
 * false.
 */
package app.banner3

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

fun markStateVisible(isVisibleState: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (!isVisibleState.value) {
        isVisibleState.value = true
    }
}
