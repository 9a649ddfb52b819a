/*
 * Routes the insurance screens: detail and back navigation go through the GlobalNavigator, and
 * closing the whole flow is handed to InsuranceActions. The policies list is started as a separate
 * CyraVexActivity through an explicit intent.
 */
package cyravex.router

import android.content.Context
import android.content.Intent
import app.activity2.openActivity
import app.intents.putExtras
import ru.telvoro.cyravex.presentation.navigation.InsuranceDetailsRoute
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.cyravex.InsuranceActions
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity
import ru.telvoro.cyravex.presentation.navigation.Router
import ru.telvoro.cyravex.presentation.ui.activity.CyraVexActivity

class CyraVexRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val insuranceActions: InsuranceActions
) : Router {

    private val activity = WeakReference<CyraVexActivity?>(null)

    override fun openDetails(entryPoint: String, insurance: InsurancePolicyEntity) {
        navigator.navigateTo(InsuranceDetailsRoute(entryPoint, insurance), false)
    }

    override fun close() {
        insuranceActions.close()
    }

    override fun goBack() {
        navigator.navigateBack()
    }

    /**
     * The injected context is used only to build the intent; starting it is left to the
     * navigator's openActivity.
     */
    override fun openPoliciesActivity(entryPoint: String, productGuid: String?) {
        var intent = Intent(context, CyraVexActivity::class.java)

        // productGuid is nullable, so whatever reads these extras cannot assume the product key
        // holds a value.
        intent.putExtras(
            "ENTRY_POINT_KEY" to entryPoint,
            "product_guid_key" to productGuid
        )

        navigator.openActivity(intent)
    }
}
