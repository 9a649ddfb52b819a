/*
 * Hosts the flow in a fragment container and routes through the shared component's Router. On
 * creation it reads the required loan_id extra and asks the router to open that loan. Once visible
 * it attaches itself to the router. When it is finishing it clears the shared component.
 */
package ru.telvoro.plchangepaymentdate.presentation.ui.activity

import android.os.Bundle
import app.activity.EdgeToEdgeHelper
import app.dalnefen.IdResources
import app.dalnefen.LayoutResources
import app.dalnefen.PlObvaVikComponentProvider
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router

class PersonalLoanObvaVikActivity : CoreActivity(LayoutResources.plchangepaymentdate_activity),
    NavigationHandler {

    override fun fragmentContainerId(): Int? = IdResources.fragmentContainer

    /**
     * Taken from the component when the activity is constructed, so it comes from whichever
     * component is set at that moment.
     */
    val router: Router = PlObvaVikComponentProvider.INSTANCE.component.router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge is on before the base class sets up the
        // layout.
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
        // The value must be a String; a missing key or any other type throws.
        val loanId = extras.get("loan_id") as? String
            ?: throw IllegalArgumentException("No value found by key: loan_id. Check argument KEY and value type")

        router.openObvaVik(loanId)
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change isFinishing is false, so the component is kept for the
        // recreated activity.
        if (isFinishing) {
            // Release the component once the screen is finishing
            PlObvaVikComponentProvider.INSTANCE.component = null
        }
    }
}
