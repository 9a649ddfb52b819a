/*
 * Scrolls the calendar handler to the content's scrollToIndex with a zero offset.
 */
package app.loanschedule.filters

import app.compose10.CalendarSelectionHandler
import ru.telvoro.miredor.presentation.model.MireDorState

internal suspend fun ScrollToIndexAction(
  viewModel: CalendarSelectionHandler,
  content: MireDorState.Content,
) {
  viewModel.scrollToItem(content.scrollToIndex, 0)
}
