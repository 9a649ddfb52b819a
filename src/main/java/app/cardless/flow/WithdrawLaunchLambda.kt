/*
 * Runs the withdraw view model's startup work inside a coroutine. Mode 0 waits for the limits
 * load, whose errors go to WithdrawErrorConsumer in mode 1. It then starts three coroutines that
 * run side by side: accounts collection, input validation and OTP collection. The two collectors
 * reuse this class in modes 1 and 2 under defaultErrorConsumer.
 */
package app.cardless.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 loads the limits and then starts the other collectors,
 * mode 1 collects the accounts, any other mode collects the OTP screen actions.
 */
class WithdrawLaunchLambda(
    private val viewModel: CardlessWithdrawViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            when (mode) {
                0 -> {
                    // join() holds back the other coroutines until the limits job is done, which
                    // on success has already set the Success state.
                    launchCoroutine(
                        WithdrawErrorConsumer(
                            viewModel = this,
                            mode = 1,
                        ),
                        LoadLimitsLambda(
                            viewModel = this,
                        ),
                    ).join()

                    // Mode 1 of this class collects accounts. It is not joined, so it runs
                    // alongside the next two launches.
                    launchCoroutine(
                        defaultErrorConsumer,
                        WithdrawLaunchLambda(
                            viewModel = this,
                            mode = 1,
                        ),
                    )

                    // Input validation starts once the limits step has ended.
                    launchCoroutine(
                        defaultErrorConsumer,
                        InputValidationCoroutine(
                            viewModel = this,
                        ),
                    )

                    // Mode 2 of this class collects the OTP screen actions, started last.
                    launchCoroutine(
                        defaultErrorConsumer,
                        WithdrawLaunchLambda(
                            viewModel = this,
                            mode = 2,
                        ),
                    )
                }

                // Each accounts emission goes to WithdrawAccountsCollector, bound to this view
                // model.
                1 -> accountInteractor.accountsFlow().collect(WithdrawAccountsCollector(this))

                else -> otpScreenActions.otpFlow().collect(WithdrawOtpCollector(this))
            }
        }
    }
}
