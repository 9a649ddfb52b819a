/*
 * Implements the accruals-management callbacks by forwarding each one to another module's API.
 * Clicks go to the DordaLio API from AppMediator4, intent creation builds GarlaVexParams and
 * delegates to the GarlaVex feature, and going back clears the ASM component's API. The class
 * holds no state, and every call looks its target up again.
 */
package app.bridge3

import w30.GarlaVexFeature
import android.content.Context
import android.content.Intent
import ixvinor.AsmComponentHolder
import ru.telvoro.accruals.AccrualsManagementActions
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.accruals.SubscriptionModel

class AccrualsManagementBridge : AccrualsManagementActions {

    override fun onSubscriptionClicked(data: SubscriptionModel) =
        AppMediator4.getDordaLioApi().subscriptionClicked(data)

    override fun onIdentifierClicked(data: IdentifierModel) =
        AppMediator4.getDordaLioApi().identifierClicked(data, "other")

    override fun createIntent(
        context: Context,
        accountId: Long,
        type: String,
        identifier: String,
        credentialsPrepopulationValue: String
    ): Intent {
        val garlaVexParams = GarlaVexParams(
            accountId = accountId,
            identifierType = IdentifierType.get(type),
            identifier = identifier
        )

        return GarlaVexFeature.getComponent().getApi().createIntent(
            context = context,
            garlaVexParams = garlaVexParams,
            credentialsPrepopulationValue = credentialsPrepopulationValue.orEmpty()
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when the ASM component has not been created,
     * so onBack needs that component to exist.
     */
    override fun onBack() { requireNotNull(AsmComponentHolder.INSTANCE.asmComponent).api.clear() }

}
