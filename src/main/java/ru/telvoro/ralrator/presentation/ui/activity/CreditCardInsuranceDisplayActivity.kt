/*
 * Hosts the credit card insurance flow and hands navigation to a Router read from a feature
 * component kept on CreditCardInsuranceDisplayAssembly. The init block reuses that stored
 * component or builds and stores one. onCreate shows the display screen on a fresh start,
 * onVisible binds the activity, and onDestroy clears the component when the activity is finishing.
 */
package ru.telvoro.ralrator.presentation.ui.activity

import app.compat.applySystemBarColorsDefault
import app.bridge3.ActionsProvider2
import android.os.BaseBundle
import android.os.Bundle
import appcomponent.AppComponentHolder
import ccinsuranceassembly.CreditCardInsuranceDisplayAssembly
import ccinsurancedi.RalraTorComponentImpl
import ccinsuranceres.InsuranceLayoutIds
import ccinsuranceres.InsuranceViewIds
import com.bumptech.glide.d_2
import app.capture.applyEdgeToEdge
import featureholder.FeatureComponentHolder
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.ralrator.presentation.navigation.RouterHandler
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.view.CoreActivity
import app.resources8.ViennaColorIds

class CreditCardInsuranceDisplayActivity : CoreActivity(InsuranceLayoutIds.cc_insurance_display_act), RouterHandler {

    val router: Router

    init {
        // The feature component is created once and shared until the activity finishes
        var holder: FeatureComponentHolder? = CreditCardInsuranceDisplayAssembly.component
        if (holder == null) {
            val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // Throws IllegalArgumentException when the assembly has no dependencies set, before
            // any component is built.
            val dependencies = requireNotNull(
                if (CreditCardInsuranceDisplayAssembly.dependencies != null) ActionsProvider2(23) else null
            )
            holder = d_2.c(dependencies, coreComponent)
            CreditCardInsuranceDisplayAssembly.component = holder
        }
        // Throws ClassCastException if the component is not RalraTorComponentImpl or its
        // repository is not a Router.
        router = (holder.component as RalraTorComponentImpl).repositoryLazy.value as Router
    }

    override fun onVisible() {
        // Runs on each visibility change, so after recreation the router receives the current
        // activity instance.
        router.bindScreen(this@CreditCardInsuranceDisplayActivity)
    }

    override fun fragmentContainerId(): Int? = InsuranceViewIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        applySystemBarColorsDefault(this@CreditCardInsuranceDisplayActivity, ViennaColorIds.vienna_background_primary, 0, 6)
        // Only a fresh launch reads the extra and shows the first screen; after recreation the
        // method returns without calling the router again.
        if (savedInstanceState == null) {
            val extras: BaseBundle? = intent.extras
            // A missing extras bundle or key throws IllegalArgumentException; a value of another
            // type throws ClassCastException.
            val params: CydeTraParamsEntity = (extras?.get("PARAMS_ARG")
                ?: throw IllegalArgumentException("No value found by key: PARAMS_ARG")) as CydeTraParamsEntity

            router.showInsuranceDisplay(params)
        } else return
    }

    override fun onDestroy() {
        // Keeping the component across configuration changes lets a recreated activity reuse its
        // router; a finishing activity clears it so the next launch builds a new one.
        if (isFinishing == true) CreditCardInsuranceDisplayAssembly.component = null

        super.onDestroy()
    }
}
