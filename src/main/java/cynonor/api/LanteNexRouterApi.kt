/*
 * Implements LanteNexApi by resolving the router reference on every call, casting it to Router and
 * opening the insurance flow with the given entry point: the purchase method passes SINGLE, the
 * success method ANNUAL_RESERVE.
 */
package cynonor.api

import app.privivo.wiring.PriviVoPropertyRef
import ru.telvoro.lantenex.LanteNexApi
import ru.telvoro.lantenex.presentation.model.NsgInsuranceType
import ru.telvoro.lantenex.presentation.navigation.Router

internal class LanteNexRouterApi(
    private val router: PriviVoPropertyRef
) : LanteNexApi {

    override fun openPurchaseScreen(entryPoint: String) {
        (router() as Router).navigateToInsurance(
            entryPoint = entryPoint,
            insuranceType = NsgInsuranceType.SINGLE
        )
    }

    override fun openSuccessScreen(entryPoint: String) {
        (router() as Router).navigateToInsurance(
            entryPoint = entryPoint,
            insuranceType = NsgInsuranceType.ANNUAL_RESERVE
        )
    }
}
