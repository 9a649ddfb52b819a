package app.vienna.link

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.TextLayoutResult

/**
 * Handles one tap on clickable text. The press position becomes a text offset through the layout
 * result held in state. The first range, in map order, that holds that offset has its listener
 * called, but only when the pointer lifts rather than being cancelled.
 */
internal class ClickableTextPointerHandler(
    private val clickableText: ClickableText,
    private val state: MutableState<TextLayoutResult?>
) {
    suspend fun AwaitPointerEventScope.handle() {
        val map = clickableText.clickableRangeToListener

        val change = awaitFirstDown()

        // The offset is computed inside the search, and with no layout result yet it is null, so
        // no range matches.
        val clickedIndex = map.keys.indexOfFirst { range ->
            val clickedIndexConversion = state.value?.getOffsetForPosition(
                position = change.position
            )

            clickedIndexConversion?.let { it in range } ?: false
        }

        // A press outside every range returns at once, without waiting for the pointer to lift.
        if (clickedIndex == -1) {
            return
        }

        if (waitForUpOrCancellation(pass = PointerEventPass.Main) != null) {
            // The values list follows the same insertion order as the keys, so the found index
            // picks that range's own listener.
            map.values.toList()[clickedIndex].invoke()
        }
    }
}
