/*
 * Handles an RmException by switching on code rather than on the error itself: 0 turns off the
 * owner's proceed loader, and any other value shows a generic top error.
 */
package app.address

import ru.telvoro.core.exception.RmException
import app.notifications.core.showErrorTop
import app.resources11.StringResources

class RmExceptionHandler3(
    val owner: CredentialsChanger,
    val code: Int
) : Function1<RmException, Unit> {

    override fun invoke(error: RmException) {
        when (code) {
            0 -> owner.updateState {
                copy(isProceedButtonLoaderActive = false)
            }
            else -> showErrorTop(
                notificationInteractor = owner.notificationInteractor,
                text = owner.resourceManager.getString(StringResources.generic_error_msg)
            )
        }
    }
}
