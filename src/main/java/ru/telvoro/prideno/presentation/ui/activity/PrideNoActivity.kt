/*
 * Hosts the flow's fragments in a container and picks the first screen from the launch intent. The
 * PrideNoComponent is found lazily through PrideNoHolder, and the router and analytics are taken
 * from it on first use. onCreate reads a PrideNoParamsEntity stored under "params_entity", logs a
 * screen-open event when an entry point is present, and starts either the template transfer or
 * NorviVik. onDestroy resets limits and drops the shared component only when the activity is
 * finishing.
 */
package ru.telvoro.prideno.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import prideno.PrideNoHolder
import prideno.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.navigation.Router

class PrideNoActivity : CoreActivity(R.layout.payment_mobile_act) {

    override fun fragmentContainerId(): Int? =
        R.id.fragment_container_view_tag
    private val dependenciesLazy: Lazy<PrideNoComponent> = lazy {
        PrideNoHolder.findComponent()
    }

    private val router: Router by lazy { dependenciesLazy.value.router }
    private val analytics: PrideNoAmplitudeAnalytics by lazy { dependenciesLazy.value.getPrideNoAnalytics() }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // An absent extra fails with IllegalArgumentException and the given message, while a value
        // of another type fails the cast with ClassCastException.
        val args = requireNotNull(intent.extras?.get("params_entity")) {
            "No value found by key: params_entity"
        } as PrideNoParamsEntity
        args.entryPoint?.let { analytics.logScreenOpened(it) }

        if (args.templateData != null) {
            router.openTemplateTransfer(
                sourceAccountId = args.sourceAccountId,
                templateData = args.templateData,
            )
        } else {
            router.openNorviVik(
                NorviVikInitialParamsEntity(
                    sourceAccountId = args.sourceAccountId,
                )
            )
        }
    }

    override fun onDestroy() {
        // isFinishing is false on a configuration change, so rotation keeps the component and its
        // limits alive for the recreated activity.
        if (isFinishing) {
            // при закрытии окна очищаем данные
            val contactsOperatorsComponent = PrideNoHolder.prideNoComponent
            contactsOperatorsComponent?.getZaldeMexActions()?.resetLimits()
            PrideNoHolder.prideNoComponent = null
        }
        super.onDestroy()
    }
}
