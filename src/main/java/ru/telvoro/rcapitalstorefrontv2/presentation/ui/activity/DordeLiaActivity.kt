/*
 * Compose host activity that stores the selected products from each received intent in the filters
 * component and logs them with the source to analytics. It passes the navigation handler to the
 * router once navigation is attached, and clears the shared component when the activity truly
 * finishes.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.ui.activity

import android.content.Intent
import valnovia.documents.ScreenLambdas
import app.obbetix.CylaFenHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class DordeLiaActivity : ComposeActivity(ScreenLambdas(23)) {

    override fun onIntentReceived(isNewIntent: Boolean, intent: Intent?) {
        // A missing intent, missing extras or missing key all give an empty list, so the filters
        // and analytics calls below always get a non-null list.
        val intentType = intent?.extras?.getStringArrayList("ARG_SELECTED_PRODUCTS") ?: emptyList()
        val source = intent?.extras?.getString("ARG_SOURCE").orEmpty()
        CylaFenHolder.appComponent().filters().setSelectedProducts(intentType)
        CylaFenHolder.appComponent().analytics.logScreen(source)
        // Only the logged copy is uppercased; the list passed to setSelectedProducts keeps its
        // original case.
        CylaFenHolder.appComponent().analytics.logFilterSelected(intentType.map { it.uppercase() })
    }

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        CylaFenHolder.appComponent().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction for a configuration change leaves isFinishing false, so the component
        // survives recreation and is only nulled on a real finish.
        if (isFinishing) {
            CylaFenHolder.component = null
        }
    }
}
