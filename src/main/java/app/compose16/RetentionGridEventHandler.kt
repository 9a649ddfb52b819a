/*
 * Wraps RetentionGridViewModel.handleEvent in a one-argument function type, so the view model can
 * be passed wherever a (RetentionGridScreenEvent) -> Unit callback is expected.
 */
package app.compose16

import accountclose4.RetentionGridViewModel
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenEvent

// Forwards retention grid screen events to the view model.
class RetentionGridEventHandler(
    private val viewModel: RetentionGridViewModel,
    private val index: Int,
) : Function1<RetentionGridScreenEvent, Unit> {
    override fun invoke(event: RetentionGridScreenEvent) {
        when (index) {
            0 -> viewModel.handleEvent(event)
            else -> viewModel.handleEvent(event)
        }
    }
}
