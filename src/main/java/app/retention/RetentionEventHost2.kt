/*
 * Wraps the retention grid content in a ViennaContainer built with containerStyle(true), passing
 * each retention event straight to onEvent.
 */
package app.retention

import androidx.compose.runtime.Composable

import app.ui.vienna.ViennaContainer
import app.ui.vienna.containerStyle

@Composable
fun ScreenContentLambda6(onEvent: (AccountCloseEvent2.Retention.RetentionEvent) -> Unit) {
    ViennaContainer(
        containerStyle(true)
    ) {
        RetentionGridContent(onEvent = onEvent)
    }
}
