/*
 * Hosts the lansaria flow in one activity. It injects itself from LansaRiaHolder's component,
 * opens UneditableFormFragment on creation and clears that component once the activity finishes.
 */
package ru.telvoro.lansaria.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import lansaria.LansaRiaHolder
import lansaria.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.lansaria.presentation.navigation.RouterHandler
import ru.telvoro.lansaria.presentation.ui.fragment.UneditableFormFragment

class LansaRiaActivity : CoreActivity(R.layout.paperless_form_act), RouterHandler {

    override fun onVisible() {
        LansaRiaHolder.appComponent().activityComponent().inject(this)
    }

    override fun fragmentContainerId(): Int? =
        R.id.fmtContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge setup comes before the base class's own
        // creation work.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        navigateToFragment(UneditableFormFragment(), false, false)
    }

    override fun onDestroy() {
        // When the activity is recreated after a configuration change, isFinishing is false, so
        // the component is kept for the new instance.
        if (isFinishing) {
            // Drop the feature component once the flow is finished for good
            LansaRiaHolder.component = null
        }
        super.onDestroy()
    }
}
