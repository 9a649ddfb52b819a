/*
 * Hosts the marketplace feature. It reads a MarketplaceModel from the launch intent and shows it
 * in a MarketplaceFragment. It binds itself to the feature router whenever it becomes visible, and
 * it releases the shared component when finishing. The router is read from the component holder
 * when the activity object is created, so the holder must supply a component by then.
 */
package ru.telvoro.plmarketplace.presentation.ui.activity

import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import androidx.core.os.bundleOf

import app.marketplace.ActivityIds
import app.marketplace.FragmentIds
import app.marketplace.MarketplaceComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.navigation.Router
import ru.telvoro.plmarketplace.presentation.ui.fragment.MarketplaceFragment

class MarketplaceActivity : CoreActivity(ActivityIds.plmarketplace_activity), NavigationHandler {
    override fun fragmentContainerId(): Int? =
        FragmentIds.fragmentContainer

    /**
     * Роутер фичи маркетплейс.
     */
    private val router: Router =
        MarketplaceComponentHolder.instance.marketplaceComponent.router

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Missing extras, or a missing or non-MarketplaceModel value under the key, stop the
        // launch with IllegalArgumentException.
        val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
        val marketplaceModel = extras.get("marketplace_model_arg") as? MarketplaceModel
            ?: throw IllegalArgumentException(
                "No value found by key: marketplace_model_arg. Check argument KEY and value type"
            )

        val fragment = MarketplaceFragment().apply {
            // The fragment gets the model under the same key the activity read it from.
            arguments = bundleOf("marketplace_model_arg" to marketplaceModel)
        }
        navigateToFragment(fragment, false, false)
    }
    override fun onVisible() {
        // Binding again on each visibility change points navigation commands at the current
        // activity instance.
        router.bindActivity(this)
    }

    override fun onDestroy() {
        // Cleared only when finishing, so a recreate after a configuration change keeps the same
        // component.
        if (isFinishing) {
            MarketplaceComponentHolder.instance.marketplaceComponent = null
        }
        super.onDestroy()
    }
}
