/*
 * Compose host activity that hands the navigation handler to the BelbeVik component's router and
 * drops that cached component on final destroy.
 */
package ru.telvoro.belbevik.presentation.ui.activity

import belbevik.BelbeVikComponents
import eldalin.viewmodel.PromotionStateReducer
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class BelbeVikActivity : ComposeActivity(PromotionStateReducer(19)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BelbeVikComponents.getBelbeVikComponent().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing stays false when the activity is destroyed for a configuration change such
        // as rotation, so the component survives recreation.
        if (isFinishing) {
            // Drop the cached component once the flow is finished for good
            BelbeVikComponents.cachedBelbeVikComponent = null
        }
        super.onDestroy()
    }
}
