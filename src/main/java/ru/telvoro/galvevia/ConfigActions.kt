/*
 * Exposes one enabled flag for this feature's configuration.
 */
package ru.telvoro.galvevia

interface ConfigActions {

    fun isEnabled(): Boolean

}
