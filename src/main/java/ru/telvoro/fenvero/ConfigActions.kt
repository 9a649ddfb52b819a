/*
 * Declares one callback through which a configuration IllegalStateException is reported outward.
 */
package ru.telvoro.fenvero

interface ConfigActions {
    fun reportConfigError(error: IllegalStateException)
}
