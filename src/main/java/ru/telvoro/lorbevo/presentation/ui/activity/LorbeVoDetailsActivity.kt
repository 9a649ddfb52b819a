/*
 * Activity that passes its NavigationHandler to the shared component's router and, on final
 * teardown, clears the session cache and releases the component.
 */
package ru.telvoro.lorbevo.presentation.ui.activity

import outline.LorbeVoComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class LorbeVoDetailsActivity : ComposeActivity(
    themeProvider = { ComposeTheme.INSURANCE }
) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        val component = LorbeVoComponentHolder.getLorbeVoComponent()
        component.router().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed only to be recreated, so the session
        // survives a configuration change.
        if (isFinishing) {
            LorbeVoComponentHolder.getLorbeVoComponent().sessionCache().clear()
            LorbeVoComponentHolder.component = null
        }
        super.onDestroy()
    }
}
