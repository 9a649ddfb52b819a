/*
 * Builds one of two objects for a CaptureSessionRegistry, chosen by index, and returns it as Any,
 * so callers must cast it.
 */
package app.ixritia.di

import android.content.Context
import app.util.CaptureSessionRegistry
import ralroro.preferences.PortfolioStatisticsPreferencesImpl
import portfolio.statistics.DemoAwareRestApi
import portfolio.statistics.MockingRestApi

internal class ProviderFunction(
    private val module: CaptureSessionRegistry,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Only 0 selects preferences; every other index, negatives included, builds the REST API.
        return when (index) {
            0 -> {
                val context = module.coreComponent.context
                // Uses a private SharedPreferences file named after the package, for example
                // "com.example_broker_portfolio_statistics".
                PortfolioStatisticsPreferencesImpl(
                    context.getSharedPreferences(
                        "${context.packageName}_broker_portfolio_statistics",
                        Context.MODE_PRIVATE
                    )
                )
            }
            else -> {
                // createStatisticsRestApi is called separately for realApi and for the API that
                // MockingRestApi wraps, and demoMode picks between the two.
                DemoAwareRestApi(
                    realApi = module.dependencies.brokerDependencies().createStatisticsRestApi(),
                    mockApi = MockingRestApi(
                        autoTestMocker = module.coreComponent.autoTestMocker,
                        actualRestApi = module.dependencies.brokerDependencies().createStatisticsRestApi()
                    ),
                    demoMode = module.coreComponent.demoMode
                )
            }
        }
    }
}
