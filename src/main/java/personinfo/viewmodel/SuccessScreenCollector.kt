/*
 * Listens to success-screen events in the contacts change flow and exits through the presenter's
 * router once the success screen closes; other events are ignored.
 */
package personinfo.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal class SuccessScreenCollector(
    private val presenter: ChangeContactsViewModel,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            presenter.router.exit()
        }
    }
}
