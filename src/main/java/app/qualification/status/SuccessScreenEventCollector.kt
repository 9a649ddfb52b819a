/*
 * Closes the success screen and then the whole flow on a back press or a first button click, and
 * ignores every other success screen event.
 */
package app.qualification.status

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class SuccessScreenEventCollector(
    private val presenter: QualificationSignViewModel
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.BackClick || value == SuccessScreenEvent.FirstButtonClick) {
            presenter.appActions.closeSuccessScreen()
            presenter.appActions.closeFlow()
        }
    }
}
