package ru.telvoro.torsanix.presentation.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Route keys implementing it are encoded polymorphically by kotlinx.serialization, as any
 * non-sealed interface is.
 */
interface DialogDetailRoute : NavKey {
    /**
     * The empty companion lets extensions be declared on DialogDetailRoute.Companion.
     */
    companion object
}
