/*
 * Fragment that shows the compose card tariffs content. When it is created it reports a session
 * end to analytics. Tapping the params row opens the conditions and tariffs screen through the
 * router, which is resolved lazily from appDependencies.
 */
package ru.telvoro.welcome.presentation.ui.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tariffs.ui2.CardTariffsContent
import composeview.createComposeView
import injection.lazyFrom
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager

class CardTariffsAndConditionsFragment : CoreFragment() {

    /**
     * Resolved only on the first tap of the params row.
     */
    private val router = lazyFrom { appDependencies.router }
    private val analyticsManager: Lazy<AnalyticsManager> = lazyFrom { appDependencies.analyticsManager }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including when the system recreates the fragment.
        analyticsManager.value.trackSessionEnd()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createComposeView {
            CardTariffsContent(
                onParamsRow = {
                    router.value.openConditionAndTariffs()
                }
            )
        }
    }
}
