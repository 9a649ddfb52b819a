package ru.telvoro.core.presentation.navigation

import android.app.Activity
import android.content.Intent

/**
 * Contract for opening other activities.
 */
interface ActivityNavigationHandler {
    /** Starts another activity described by [intent]. */
    fun navigate(intent: Intent, clazz: Class<out Activity>? = null, clearStack: Boolean = false, animated: Boolean = false): Unit
    /**
     * Closing the host; onNavigationDone implementations fall back to it when the fragment stack
     * is nearly empty.
     */
    fun close()

    /** Starts the activity of [intent] with every other [navigate] argument left at its default. */
    fun navigateWithDefaults(intent: Intent) = navigate(intent)

    companion object {
        /**
         * Calls [navigate] on [navigator]; each bit set in [defaults] (1 = clazz, 2 = clearStack, 3 = animated)
         * leaves that argument at its default.
         */
        fun navigateWithDefaults(
            navigator: ActivityNavigationHandler,
            intent: Intent,
            clazz: Class<out Activity>? = null,
            clearStack: Boolean = false,
            defaults: Int = 14,
        ) {
            navigator.navigate(
                intent,
                if (defaults and 2 != 0) null else clazz,
                if (defaults and 4 != 0) false else clearStack,
            )
        }
    }
}
