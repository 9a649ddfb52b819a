/*
 * Sets a non-null MutableState to null, skipping the write when already null.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

suspend fun ClearStateEffect(content: MutableState<Any?>) {
    if (content.value != null) {
        content.value = null
    }
}
