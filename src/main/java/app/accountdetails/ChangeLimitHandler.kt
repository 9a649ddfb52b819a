/*
 * Requests a limit change for the given account, then stores the interactor's result and the
 * requested limit together in state.
 */
package app.accountdetails

import java.math.BigDecimal

class ChangeLimitHandler(
    val viewModel: AccountDetailsViewModel,
    val accountId: String,
    val limit: BigDecimal
) {
    suspend operator fun invoke() {
        val result = viewModel.changeLimitInteractor.changeLimit(accountId)
        viewModel.updateState {
            copy(changeLimitDone = result, limitValue = limit)
        }
    }
}
