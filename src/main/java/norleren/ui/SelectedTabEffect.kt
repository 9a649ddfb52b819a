/*
 * Turns a press on a character range of laid-out text into a click. Each handler waits for the
 * first touch down and maps its position to a character offset through the current text layout. It
 * acts only if the gesture ends in an up rather than a cancellation. While the layout is still
 * null, no range matches.
 */
package norleren.ui

import android.content.Context
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun AwaitPointerEventScope.selectTabOnPress(
    range: IntRange,
    layout: MutableState<TextLayoutResult?>,
    onClick: () -> Unit
) {
    val down = awaitFirstDown()
    // The hit test uses the down position, so dragging off the range before lifting still counts.
    val isTouchInRange = layout.value?.let {
        val offset = it.multiParagraph.getOffsetForPosition(down.position)
        range.contains(offset)
    } ?: false
    val up = waitForUpOrCancellation(
        PointerEventPass.Main
    )
    if (up != null && isTouchInRange) onClick()
}

internal suspend fun AwaitPointerEventScope.selectTabFromMap(
    tabs: LinkedHashMap<IntRange, ((Context) -> Unit)?>,
    layout: MutableState<TextLayoutResult?>,
    context: Context
) {
    val down = awaitFirstDown()
    val selectedTabIndex = tabs.keys.indexOfFirst { range ->
        layout.value?.let {
            val offset = it.multiParagraph.getOffsetForPosition(down.position)
            range.contains(offset)
        } ?: false
    }
    // With overlapping ranges, the first in insertion order wins; a miss returns without waiting
    // for the up.
    if (selectedTabIndex == -1) return
    waitForUpOrCancellation(
        PointerEventPass.Main
    ) ?: return
    // The values list follows the same order as the keys of the LinkedHashMap, so the index finds
    // the matching action, and a null action is skipped.
    val viewClick = tabs.values.toList()[selectedTabIndex]
    viewClick?.invoke(context)
}
