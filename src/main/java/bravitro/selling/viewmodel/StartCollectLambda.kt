/*
 * Runs one of two startup tasks chosen by mode: 0 refreshes the details once, and any other value
 * collects the accounts flow into a state event collector.
 */
package bravitro.selling.viewmodel

import app.authsettings.flow.StateEventCollector

internal class StartCollectLambda(
    private val owner: SellingViewModel,
    private val mode: Int
) {
    suspend fun execute() {
        when (mode) {
            0 -> owner.detailsActions.refreshDetails()
            else -> owner.accountsListActions.observeAccounts().collect(
                StateEventCollector(
                    owner = owner,
                    actionId = 28
                )
            )
        }
    }
}
