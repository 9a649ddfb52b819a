/*
 * Activity that hosts the goal flow on Nav3Activity. Once navigation is ready, it hands the
 * handler to the router from the app component. When the activity is finishing, it clears and then
 * releases that component.
 */
package ru.telvoro.pririnix.presentation.ui.activity

import gi4.AppComponentHolder
import personinfo.viewmodel.CredentialsChanger
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class GoalSettingsActivity : Nav3Activity(CredentialsChanger(7)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        AppComponentHolder.instance.component().router()
            .attachNavigationHandler(navigationHandler)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction caused by a configuration change leaves isFinishing false, so the component
        // survives rotation; clear always runs before release.
        if (isFinishing) {
            AppComponentHolder.instance.component().clear()
            AppComponentHolder.instance.component().release()
        }
    }

}
