/*
 * Launches an account-to-business transfer from an account or card details screen.
 */
package app.bridge3

import a2dlauncher.A2DInitialParamsConfigurator
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.brimemex.A2DActions

class AccountDetailsNavigator : A2DActions {
    /**
     * Requires the API to be an A2DInitialParamsConfigurator, or the cast throws. For example,
     * card_details becomes card_detail_to_organizations, and an unknown entry point is passed
     * through unchanged.
     */
    override fun transferToDeposit(accountId: Long, entryPoint: String) {
        (A2DMediator.getA2DApi() as A2DInitialParamsConfigurator).launch(
            InitialParamsEntity.FromAccounts.ToBusiness(
                accountId = accountId,
                clickWidget = when (entryPoint) {
                    "card_details" -> {
                        "card_detail_to_organizations"
                    }

                    "account_details" -> {
                        "account_detail_to_organizations"
                    }

                    else -> entryPoint
                },
            )
        )
    }
}
