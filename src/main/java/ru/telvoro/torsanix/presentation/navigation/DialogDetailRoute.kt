package ru.telvoro.torsanix.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Marked serializable so that route keys implementing it can be encoded by kotlinx.serialization.
 */
@Serializable
interface DialogDetailRoute : NavKey {
    /**
     * The empty companion lets extensions be declared on DialogDetailRoute.Companion.
     */
    companion object
}
