/*
 * Draws a screen inside the given paddings. Index 0 shows the appeal list with the paged items and
 * the event callback. Any other index shows GalveTraContent padded by the same values, with its
 * events sent through an EventSender.
 */
package app.cardless.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import galvetra.GalveTraContent
import eventlambdas.EventSender

// Screen content placed inside the given paddings; index selects the screen
class PaddedContentLambda(
    private val items: e8.a_2<*>,
    private val onEvent: Function1<Any?, Unit>,
    private val index: Int,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when (index) {
            0 -> AppealsListContent(padding, items, onEvent)
            else -> {
                // The sender is rebuilt only when onEvent changes, so recompositions keep the same
                // instance, which is built with the fixed argument 14.
                val onRetry = remember(onEvent) { EventSender(14, onEvent) }
                GalveTraContent(
                    state = items,
                    onEvent = onRetry,
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}
