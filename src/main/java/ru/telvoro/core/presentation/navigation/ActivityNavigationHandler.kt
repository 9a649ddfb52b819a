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
}
