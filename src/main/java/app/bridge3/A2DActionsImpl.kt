/*
 * Starts an account-to-business deposit by building initial transfer parameters for the given
 * account and handing them to the A2D API, which is cast to ScreenNavigator to open the screen.
 */
package app.bridge3

import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.accounttransfers.A2DActions
import app.profile.ScreenNavigator

class A2DActionsImpl : A2DActions {

    override fun onDepositRequested(accountRid: Long, entryPoint: String) {
        val params = InitialParamsEntity.FromAccounts.ToBusiness(
            accountRId = accountRid,
            entryPoint = when (entryPoint) {
                "card_details" -> {
                    "card_detail_to_organizations"
                }

                "account_details" -> {
                    "account_detail_to_organizations"
                }

                else -> {
                    entryPoint
                }
            }
        )

        (A2dProvider.getA2dApi() as ScreenNavigator).navigate(params)
    }

}
