/*
 * Contract with a single argument-free restart call, obtained through LanroRiaDependencies.
 */
package ru.telvoro.lanroria

interface AppActions {
    fun restart()
}
