/*
 * Hosts VellaVio screens in one fragment container, opening the start screen on create and
 * attaching the router whenever visible.
 */
package ru.telvoro.vellavio.presentation.ui.activity

import android.os.Bundle
import app.activity.EdgeToEdgeHelper
import app.bralavel.VellaVioProvider
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.vellavio.presentation.navigation.Router
import vellavio.R

public class VellaVioActivity :
    CoreActivity(
        R.layout.vellavio_activity
    ) {

    /**
     * Read lazily from the provider on first use, then kept for this activity's life.
     */
    private val router: Router by lazy { VellaVioProvider.instance.vellaVioComponent.getRouter() }

    override fun onVisible() {
        router.attachToActivity(this)
    }

    override fun fragmentContainerId(): Int? = R.id.containerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.init(this)
        super.onCreate(savedInstanceState)
        // Runs on every create, including recreation after a configuration change, since
        // savedInstanceState is not checked.
        router.openStartScreen()
    }

    override fun onDestroy() {
        // isFinishing is false during configuration-change recreation, so the component survives
        // rotation.
        if (isFinishing) {
            // Drop the held component once the activity is finishing for good
            VellaVioProvider.instance.vellaVioComponent = null
        }
        super.onDestroy()
    }
}
