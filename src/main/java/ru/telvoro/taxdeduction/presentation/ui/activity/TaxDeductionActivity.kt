/*
 * Hosts the tax deduction flow: when navigation is ready it passes the handler to the component
 * router, and on final destruction it clears the held component.
 */
package ru.telvoro.taxdeduction.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import taxdeduction.TaxDeductionComponent
import taxdeduction.TaxDeductionHolder

internal class TaxDeductionActivity : Nav3Activity(
    { it as TaxDeductionComponent }
) {
    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        TaxDeductionHolder.getTaxDeductionComponent().router.setHandler(
            navigationHandler
        )
    }

    override fun onDestroy() {
        // The isFinishing check keeps the component across configuration changes such as rotation.
        if (isFinishing) TaxDeductionHolder.component = null
        super.onDestroy()
    }
}
