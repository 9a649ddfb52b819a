/*
 * Runs the view model's confirm step in a coroutine with its error handler.
 */
package fund.exchange

internal class LaunchConfirmRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke() {
        receiver.launchCoroutine(receiver.errorHandler) {
            receiver.confirm()
        }
    }
}
