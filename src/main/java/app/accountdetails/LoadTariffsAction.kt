/*
 * Asks the tariffs interactor, together with the config flag, whether tariffs apply to the
 * account. The result is passed to InfoItemsReducer as enabled.
 */
package app.accountdetails

import ru.telvoro.businessmodel.account.Account

internal class LoadTariffsAction(
    private val viewModel: AccountDetailsViewModel,
    private val account: Account
) {
    suspend fun run() {
        val tariffsEnabled = viewModel.tariffsInteractor
            .getTariffs(account, viewModel.configActions.isTariffsEnabled())
        // Kind 1 selects the visibility transform rather than the toggle transform.
        viewModel.updateState(InfoItemsReducer(viewModel, tariffsEnabled, 1))
    }
}
