/*
 * A Compose activity that starts on the main screen state. It wires its navigation handler into
 * the shared component and tears that component down once the activity is truly finishing.
 */
package ru.telvoro.jalraria.presentation.ui.activity

import app.jalraria.JalraRiaHolder
import loan.walkin.ScreenStateMapper
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class BrasaVoActivity : ComposeActivity(ScreenStateMapper.Main()) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        JalraRiaHolder.shared.jalraRiaComponent2.navigationHolder().attach(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so the component survives those restarts.
        if (isFinishing) {
            // Drop the cached component, then release the one the holder hands out
            JalraRiaHolder.jalraRiaComponent = null
            JalraRiaHolder.shared.jalraRiaComponent2.clear()
        }
        super.onDestroy()
    }
}
