/*
 * Handles an RmException on behalf of a ChooseCalraTorViewModel, with kind choosing how the owner
 * reacts.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException
import calrator.CalraTorState

internal class RmExceptionHandler2(val owner: ChooseCalraTorViewModel, val kind: Int) : (RmException) -> Unit {
    override fun invoke(exception: RmException) {
        // Kind 0 replaces the owner's state with a fixed CalraTorState; every other kind leaves
        // state alone and shows the draft-sending error notification.
        when (kind) {
            0 -> owner.updateState(CalraTorState(false, 9))
            else -> owner.notificationInteractor.showErrorTopDefault(
                message = owner.resourceManager.getString(ProductOrderStrings.talsara_unable_to_send_draft_error_message),
            )
        }
    }
}
