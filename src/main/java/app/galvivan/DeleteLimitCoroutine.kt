/*
 * Runs the delete-limit action: it asks the interactor for a result for the given limit id and
 * reacts only to a Success or Failed OTP outcome.
 */
package app.galvivan

import app.notifications.core.showSnackbar
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import zaldemex.ZaldeMexIds

internal class DeleteLimitCoroutine(
    private val viewModel: ZaldeMexViewModel,
    private val limitId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.interactor.fetchTransferLimitInfo(limitId)

        // On success the screen closes, the list reloads and a snackbar confirms; any other
        // outcome type does nothing.
        if (result is OtpConfirmationResult.Success<*>) {
            val resourceManager = viewModel.resourceManager
            viewModel.router.closeScreen()
            viewModel.loadLimits()
            viewModel.notificationInteractor.showSnackbar(
                subtitle = resourceManager.getString(ZaldeMexIds.transfer_limits_instant_delete_limit_title),
                actionText = resourceManager.getString(ZaldeMexIds.transfer_limits_notify_ok_button),
            )
        }

        if (result is OtpConfirmationResult.Failed<*>) {

            viewModel.router.closeScreen()
            // The screen closes before the cause is rethrown to the launching coroutine's error
            // handling.
            throw result.cause
        }
    }
}
