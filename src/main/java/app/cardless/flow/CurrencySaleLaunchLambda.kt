/*
 * Runs the currency sale view model's startup work inside a coroutine. Mode 0 orders it: the
 * currency load must finish before the limits check and the OTP collector start. Those two then
 * run side by side. Limits-check errors go through CurrencySaleErrorConsumer in pass-through mode.
 * The collecting modes stay suspended inside collect while their flow emits.
 */
package app.cardless.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 loads the currency and then starts the limits check and the OTP collector,
 * mode 1 collects the accounts, any other mode collects the OTP screen actions.
 */
internal class CurrencySaleLaunchLambda(
    private val viewModel: CurrencySaleViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            when (mode) {
                0 -> {
                    // join() suspends until the currency load job is done, so later steps can rely
                    // on the currency it loads.
                    launchCoroutine(
                        defaultErrorConsumer,
                        LoadCurrencyCoroutine(
                            viewModel = this,
                        ),
                    ).join()

                    // This launch is not joined, so the limits check runs alongside the OTP
                    // collection started next.
                    launchCoroutine(
                        CurrencySaleErrorConsumer(
                            viewModel = this,
                            mode = 0,
                        ),
                        CheckLimitsCoroutine(
                            viewModel = this,
                        ),
                    )

                    launchCoroutine(
                        defaultErrorConsumer,
                        CurrencySaleLaunchLambda(
                            viewModel = this,
                            mode = 2,
                        ),
                    )
                }

                // Each accounts emission is handed to CurrencySaleAccountsCollector, which is
                // bound to this view model.
                1 -> accountInteractor.accountsFlow().collect(CurrencySaleAccountsCollector(this))

                else -> otpScreenActions.otpFlow().collect(CurrencySaleOtpCollector(this))
            }
        }
    }
}
