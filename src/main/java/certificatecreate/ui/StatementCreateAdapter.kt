/*
 * Wraps a StatementCreateViewModel as a single-argument function whose behaviour is fixed by mode
 * when it is built. This lets one class serve as either a reason-selection callback or a
 * success-state factory.
 */
package certificatecreate.ui

import app.certificate6.StatementCreateViewModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState

class StatementCreateAdapter(
    private val viewModel: StatementCreateViewModel,
    private val mode: Int,
) : (Any?) -> Any {
    // Mode 0 forwards a selected reason; any other mode rebuilds the success state
    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                // The cast throws if value is null or not a StatementReason; the function then
                // returns Unit.
                viewModel.perform(StatementCreateEvent.SelectReason(value as StatementReason))
                Unit
            }
            else -> StatementCreateState.Success(
                requireNotNull(viewModel.statementModel)
            )
        }
    }
}
