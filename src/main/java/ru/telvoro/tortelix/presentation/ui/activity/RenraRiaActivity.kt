/*
 * Hosts RenraRiaScreen in a compose activity and hands the attached navigation handler to the
 * router of the component in RenraRiaHolder. When the activity finishes, it drops that component.
 */
package ru.telvoro.tortelix.presentation.ui.activity

import renraria.RenraRiaHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.tortelix.presentation.ui.screen.RenraRiaScreen

class RenraRiaActivity : ComposeActivity({ RenraRiaScreen() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        RenraRiaHolder
            .component
            .router
            .setNavigationHandler(navigationHandler)
    }

    // A configuration change destroys the activity without finishing it, so the component survives
    // rotation.
    override fun onDestroy() {
        // Компонент фичи освобождается только при окончательном закрытии экрана
        if (isFinishing) RenraRiaHolder.componentInstance = null
        super.onDestroy()
    }
}
