/*
 * Launches a coroutine that submits a new amount for a limit through the owner's interactor and
 * reacts to the OTP confirmation result. On success it closes the screen, shows a snackbar and
 * calls onConfirmed. On failure it closes the screen and rethrows the cause to the coroutine's
 * exception handling, where the RmExceptionHandler built from the owner's router is installed.
 */
package zaldemex

import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notifications.showSnackbar
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import java.math.BigDecimal

internal class LaunchConfirmLimit(
    private val owner: ZaldeMexImpl,
    private val limitId: Long,
    private val newLimit: BigDecimal,
    private val onConfirmed: () -> Unit
) {

    operator fun invoke(target: CoroutineScope): Job {
        val exceptionHandler = RmExceptionHandler {
            owner.router()
        }
        return target.launch(exceptionHandler) {
            val interactor = owner.interactor()
            val resourceManager = owner.resourceManager
            val result = interactor.updateLimitUsage(
                id = limitId,
                amount = newLimit
            )
            // Any result other than Success or Failed leaves the screen open and skips
            // onConfirmed.
            if (result is OtpConfirmationResult.Success) {
                owner.router().closeScreen()
                owner.notificationInteractor.showSnackbar(
                    title = resourceManager.getString(R.string.transfer_limits_notify_increase_limit_subtitle),
                    subtitle = null,
                    btn = resourceManager.getString(R.string.transfer_limits_notify_ok_button),
                    callback = ActionCallback.default
                )
                onConfirmed.invoke()
            }
            if (result is OtpConfirmationResult.Failed) {
                owner.router().closeScreen()
                // The screen is closed before throwing, because the throw ends the coroutine.
                throw result.cause
            }
        }
    }
}
