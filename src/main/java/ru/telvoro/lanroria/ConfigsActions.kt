/*
 * Contract with a single boolean switch, obtained through LanroRiaDependencies.
 */
package ru.telvoro.lanroria

interface ConfigsActions {
    fun isEnabled(): Boolean
}
