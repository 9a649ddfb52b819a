/*
 * Two error callbacks for the SberQR screen: one reports a failed payment with a top notification,
 * the other ignores the error's content, calls LogBroadcaster.finishAll and switches the screen to
 * SberQrErrorState.
 */
package app.tasks

import app.logging2.LogBroadcaster
import app.notifications.core.showErrorTopDefault

import zalsavan.ZalsaVanStrings

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException

/** Displays notification about error that occurred. */
internal class SberQrErrorHandler(private val viewModel: C2BSberQrViewModel) : (RmException) -> Unit {

    override fun invoke(error: RmException) {
        viewModel.apply {
            analyticsEventHandler.finishScreen("payment_failed", isDeepLinkRequest())
            setProgressVisible(isVisible = false)

            // A ServerValidationException with a non-empty errorMessage shows that message; any
            // other error, or a null or empty message, falls back to the generic SberPay error
            // string.
            val message = (error as? ServerValidationException)
                ?.errorMessage?.takeIf(String::isNotEmpty)
                ?: resourceManager.getString(ZalsaVanStrings.zalsavan_sber_pay_error)

            notificationInteractor.showErrorTopDefault(message)
        }
    }
}

/** Switches the screen to the error state. */
internal class SberQrLoadErrorHandler(private val viewModel: C2BSberQrViewModel) : (RmException) -> Unit {

    override fun invoke(error: RmException) {
        LogBroadcaster.finishAll()
        viewModel.updateState(SberQrErrorState)
    }
}
