/*
 * Turns an arguments bundle into the first navigation Route. A required force update overrides
 * everything else. Otherwise the CyteLixParams variant picks a route, and anything unmatched falls
 * back to OperationRouteHolder.
 */
package routes

import android.os.Bundle
import app.ui.resources.CyteLixComponents
import app.util.getParcelableOrNull
import ru.telvoro.cytelix.presentation.model.CyteLixParams
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams
import ru.telvoro.cytelix.presentation.navigation.Route

object BundleRouteMapper {

    @JvmStatic
    fun toRoute(bundle: Bundle): Route {
        // The params are read before the update check, but they go unused when an update is
        // forced.
        val params = bundle.getParcelableOrNull("arg_params", CyteLixParams::class.java)

        if(CyteLixComponents.INSTANCE.cyteLixComponent2.getUpdateManager().isForceUpdateRequired()) return ForceUpdateRoute

        // A null or unmatched params value fails every is check and ends in the else branch.
        return when (params) {
            is CyteLixParams.AgreementRequestVerificationFlow -> AgreementRequestVerificationRoute(params.id)
            is CyteLixParams.TransactionConfirmFlow -> TransactionConfirm(params.guid)
            is CyteLixParams.ClientDetailFlow -> ClientDetailRoute(ClientDetailInitialParams.Agreement(params.agreementId))
            is CyteLixParams.AmountChangeConfirmFlow -> AmountChangeConfirmRoute(params.requestId)
            else -> OperationRouteHolder
        }
    }

}
