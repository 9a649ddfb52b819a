/*
 * Hosts the tariffs flow in one fragment container. On a fresh start it reads a TariffsType from
 * the intent extras and has the router open its details. The router is fetched lazily from
 * ValdeTorHolder and is rebound to this activity in onVisible. Finishing sets
 * ValdeTorHolder.component to null.
 */
package ru.telvoro.valdetor.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import app.activity.EdgeToEdgeHelper
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.valdetor.presentation.navigation.Router
import app.tariffs.ActivityResources
import app.tariffs.FragmentResources
import app.tariffs.ValdeTorHolder

class ValdeTorActivity : CoreActivity(
    ActivityResources.valdetor_activity_tariffs_and_limits
) {

    private val router: Router by lazy { ValdeTorHolder.INSTANCE.valdeTorComponent.getRouter() }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? {
        return FragmentResources.fragment_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)

        // Only on Android 10 and later, this stops the system from forcing a contrast scrim behind
        // the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // After recreation the restored state already shows the screen, so it is not opened twice.
        if (savedInstanceState != null) {
            return
        }

        val router = router
        val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
        val type = extras.get("tariffsTypeBundleKey") as? TariffsType
            ?: throw IllegalArgumentException("No value found by key: tariffsTypeBundleKey. Check argument KEY and value type")
        router.openTariffDetails(type)
    }

    override fun onDestroy() {
        // The check is skipped on configuration changes, so the component survives rotation.
        if (isFinishing) ValdeTorHolder.component = null
        super.onDestroy()
    }
}
