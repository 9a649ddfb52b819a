/*
 * Builds the insurance propositions fragment through a VelbeZo instance cached in
 * RuntimeUtils.metricsReporter, creating it from the core component on first use. The fragment
 * comes from the router's lazy value, and the data source is "Storefront" when no insurance types
 * are given.
 */
package app.bridge3

import androidx.fragment.app.g0_2
import app.common4.RuntimeUtils
import appcomponent.AppComponentHolder
import app.flows2.WhoCallsSdkFacade
import ru.telvoro.core.CoreApplication
import ru.telvoro.velbezo.VelbeZoApi
import ru.telvoro.storefront.InsuranceActions

class InsuranceActionsImpl2 : InsuranceActions {

    override fun createInsuranceFragment(
        insuranceTypes: String?,
        loggingStrategy: String?,
        alfaClickToCallUrl: String?,
    ): g0_2 {
        ServiceLocator2.insurance.javaClass
        var velbeZoApi = RuntimeUtils.metricsReporter
        // A new instance is built only while the cache is empty. Later calls reuse the one stored
        // below.
        if (velbeZoApi == null) {
            CoreApplication.instance
            val coreComponent = AppComponentHolder.get().getCoreComponent()
            RuntimeUtils.dependenciesProvider.javaClass
            velbeZoApi = WhoCallsSdkFacade.createVelbeZo(
                deps = coreComponent,
                exceptionReporter = AppActionsImpl3(23),
            )
            RuntimeUtils.metricsReporter = velbeZoApi
        }

        return (velbeZoApi.router as Lazy<VelbeZoApi>).value
            .createPropositionsFragment(
                dataSource = insuranceTypes ?: "Storefront",
                loggingStrategy = loggingStrategy,
                alfaClickToCallUrl = alfaClickToCallUrl,
            )
    }
}
