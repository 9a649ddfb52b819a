package broker

import analytics2.OrderAnalyticData

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.elrarix.domain.entity.TradingSession
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

import certificatecreate.ui.StateUpdaterFunction

/**
 * Finishes order placement after the user confirms the order.
 *
 * Steps:
 * 1. Loads the trading session.
 * 2. If it does not need signing, shows the result screen right away.
 * 3. Otherwise asks for OTP confirmation and handles the result:
 *    - [OtpConfirmationResult.Success] → shows the result screen.
 *    - [OtpConfirmationResult.Failed]   → updates the state for a failed confirmation.
 *    - [OtpConfirmationResult.Cancelled] → updates the state for a cancelled confirmation.
 *
 * @param orderAnalytics Analytics data for the placed order, forwarded to the result screen.
 */
internal class OtpConfirmCoroutine(
    private val viewModel: OrderCreateViewModel,
    private val order: OrderCreationDataEntity,
    private val orderAnalytics: OrderAnalyticData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Any session other than NeedSign skips OTP entirely and shows the result at once.
        if (repository.getTradingSession() != TradingSession.NeedSign) {
            viewModel.showOrderCreatedResult(order, orderAnalytics)
            return
        }
        // The checks are independent ifs. A result that is none of Success, Failed or Cancelled
        // leaves the state and navigation untouched.
        val result = repository.setupOTPConfirmation(false)
        if (result is OtpConfirmationResult.Success) {
            // On success, the router opens filters before the result screen is shown.
            viewModel.router.openFilters()
            viewModel.showOrderCreatedResult(order, orderAnalytics)
        }
        if (result is OtpConfirmationResult.Failed) {
            // Updater 7 marks a failed confirmation, and 8 below marks a cancelled one.
            viewModel.updateState(StateUpdaterFunction(7))
        }
        if (result is OtpConfirmationResult.Cancelled) {
            viewModel.updateState(StateUpdaterFunction(8))
        }
    }
}
