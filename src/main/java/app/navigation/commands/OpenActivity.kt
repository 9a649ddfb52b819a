package app.navigation.commands

import android.content.Intent
import ru.telvoro.core.presentation.navigation.NavigationHandler

data class OpenActivity(private val intent: Intent, private val clazz: Class<out Any>?, private val withDefaultAnimation: Boolean, private val singleTopOnRelaunch: Boolean) : NavigationCommand() {

    /**
     * All four fields go straight to navigate; clazz may be null, and any handler type is
     * accepted.
     */
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.navigate(intent, clazz, withDefaultAnimation, singleTopOnRelaunch)
    }
}
