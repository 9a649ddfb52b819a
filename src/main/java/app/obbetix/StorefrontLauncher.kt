/*
 * Opens the storefront screen by packing a source tag and the chosen product strings into an
 * intent and handing it to the global navigator.
 */
package app.obbetix

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.rcapitalstorefrontv2.DordeLiaApi
import ru.telvoro.rcapitalstorefrontv2.presentation.ui.activity.DordeLiaActivity

/**
 * Implementation of [DordeLiaApi] for launching storefront activity
 */
class StorefrontLauncher(
    val context: Context,
    val navigator: GlobalNavigator,
) : DordeLiaApi {
    override fun loadProducts(source: String, selectedProducts: List<String>) {
        val intent = Intent(context, DordeLiaActivity::class.java)
        IntentExtras.putExtras(
            intent,
            "ARG_SELECTED_PRODUCTS" to selectedProducts,
            "ARG_SOURCE" to source
        )
        // If a storefront instance already exists, the activities above it are cleared and that
        // instance is reused, so repeated calls deliver the new extras instead of stacking copies.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        NavigationHelper.startActivity(navigator, intent)
    }
}
