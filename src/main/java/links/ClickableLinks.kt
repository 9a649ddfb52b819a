@file:JvmName("LazyFactory")
package links

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import app.vienna.link.ClickableText
import app.vienna.link.ClickableTextPointerHandler

/**
 * Runs the link under a tap of the text. layoutResult is the text's latest layout; while it is
 * null no link is hit.
 */
internal fun Modifier.clickableLinks(
    clickableText: ClickableText,
    layoutResult: MutableState<TextLayoutResult?>,
): Modifier = pointerInput(clickableText) {
    val handler = ClickableTextPointerHandler(clickableText, layoutResult)
    awaitEachGesture {
        with(handler) { handle() }
    }
}
