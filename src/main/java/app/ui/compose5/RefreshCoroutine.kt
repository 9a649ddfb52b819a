/*
 * Reads poller's firstVisibleItemIndex and passes it straight back to scrollToItem.
 */
package app.ui.compose5

import app.compose10.CalendarSelectionHandler

suspend fun refreshCoroutine(poller: CalendarSelectionHandler) {
    val effect = poller.firstVisibleItemIndex
    poller.scrollToItem(effect)
}
