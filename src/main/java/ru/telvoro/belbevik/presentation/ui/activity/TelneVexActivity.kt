/*
 * Compose host activity for the card flow: when navigation attaches, it gives the handler to the
 * TelneVex component's router, and on final destroy it clears that cached component.
 */
package ru.telvoro.belbevik.presentation.ui.activity

import belbevik.BelbeVikComponents
import eldalin.viewmodel.PromotionStateReducer
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class TelneVexActivity : ComposeActivity(PromotionStateReducer(20)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        BelbeVikComponents.getTelneVexComponent().router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Destruction for a configuration change leaves isFinishing false, so the recreated
        // activity reuses the same cached component.
        if (isFinishing) {
            // Drop the cached component once the flow is finished for good
            BelbeVikComponents.cachedTelneVexComponent = null
        }
        super.onDestroy()
    }
}
