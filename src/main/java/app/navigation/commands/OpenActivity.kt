/*
 * Launches an activity from intent through the base handler, along with animation and relaunch
 * flags.
 */
package app.navigation.commands

import android.app.Activity
import android.content.Intent
import ru.telvoro.core.presentation.navigation.NavigationHandler

data class OpenActivity(private val intent: Intent, private val clazz: Class<out Any>?, private val withDefaultAnimation: Boolean, private val singleTopOnRelaunch: Boolean) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        // The cast to Class<out Activity>? is unchecked, and a null clazz passes through as null.
        @Suppress("UNCHECKED_CAST")
        navigationHandler.navigate(intent, clazz as Class<out Activity>?, withDefaultAnimation, singleTopOnRelaunch)
    }
}
