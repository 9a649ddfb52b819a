/*
 * Navigates back once the success screen reports that it was closed; any other success screen
 * event is ignored.
 */
package app.renvinor

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal class SuccessScreenCollector(
    private val owner: RenviNorViewModel,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            owner.router.navigateBack()
        }
    }
}
