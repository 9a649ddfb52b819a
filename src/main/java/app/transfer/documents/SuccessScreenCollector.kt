/*
 * Closes all screens through the upload view model's router when the success screen reports it was
 * closed.
 */
package app.transfer.documents

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class SuccessScreenCollector(private val owner: UploadDocumentViewModel) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(it: SuccessScreenEvent) {
        // Any other success screen event is ignored.
        if (it == SuccessScreenEvent.SuccessScreenClosed) {
            owner.router.closeAll()
        }
    }
}
