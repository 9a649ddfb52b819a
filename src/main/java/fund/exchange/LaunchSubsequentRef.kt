/*
 * Runs the view model's init step in a coroutine with its error handler.
 */
package fund.exchange

internal class LaunchSubsequentRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke() {
        receiver.launchCoroutine(receiver.errorHandler) {
            receiver.init()
        }
    }
}
