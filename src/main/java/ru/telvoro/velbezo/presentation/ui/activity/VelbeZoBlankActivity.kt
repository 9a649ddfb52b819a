/*
 * Hosts the lead-gen details flow in a blank activity with a fragment container. onInitState
 * reuses or builds the shared component and takes its router. On first creation only, onCreate
 * wraps the intent's params in a VelbeZoLeadGenDetailsFragment and hands it to the router, and
 * onVisible gives the router this activity.
 */
package ru.telvoro.velbezo.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import appcomponent.AppComponentHolder
import componentfactory.ComponentFactory
import app.capture.applyEdgeToEdge
import insuranceopendi.VelbeZoComponentHolder
import app.insurance.resources.VelbeZoIds
import app.insurance.resources.VelbeZoLayouts
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.navigation.Router
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoLeadGenDetailsFragment

class VelbeZoBlankActivity : CoreActivity(VelbeZoLayouts.velbezo_act_blank), NavigationHandler {

    override fun fragmentContainerId(): Int? = VelbeZoIds.fragmentContainer

    override fun onInitState() {
        // The component is kept in VelbeZoComponentHolder, so it is built once and reused by later
        // activity instances.
        var component = VelbeZoComponentHolder.component
        if (component == null) {
            val coreComponent: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Fails fast when the dependencies provider has not been set up yet
            VelbeZoComponentHolder.dependenciesProvider
            component = ComponentFactory.create(coreComponent) {}
            VelbeZoComponentHolder.component = component
        }

        router = component.router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // A restored instance skips this, so the fragment is built from the intent only on first
        // creation.
        if (savedInstanceState == null) {
            val value = intent.extras?.get("params_key")
                ?: throw IllegalArgumentException("No value found by key: params_key")
            // A value of another type throws ClassCastException here.
            val params = value as InsuranceDetailsScreenParams
            val fragment = VelbeZoLeadGenDetailsFragment().apply {
                arguments = bundleOf("params_key" to params)
            }

            router.showLeadGenDetails(fragment)
        }
    }

    override fun onVisible() {
        router.showBlankScreen(this@VelbeZoBlankActivity)
    }

    /**
     * Assigned in onInitState; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var router: Router
}
