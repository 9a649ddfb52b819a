/*
 * Activity that gives each attached NavigationHandler to the router of the holder's component, and
 * clears that component when the activity is finishing.
 */
package ru.telvoro.brarelin.presentation.ui.activity

import app.brarelin.di.BrareLinComponentHolder
import dalrarel.details.StateReducer2
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class BrareLinActivity : ComposeActivity(StateReducer2(23)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // The component is fetched from the holder on every attach and is not kept in a field.
        BrareLinComponentHolder.getBrareLinComponent2()
            .provideRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // rotation keeps the component.
        if (isFinishing) {
            // Drops the held component once the screen is gone for good
            BrareLinComponentHolder.component = null
        }
        super.onDestroy()
    }
}
