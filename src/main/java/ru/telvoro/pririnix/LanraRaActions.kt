/*
 * Declares a single no-argument callback that launches the LanraRa flow.
 */
package ru.telvoro.pririnix

interface LanraRaActions {
    fun launchLanraRaFlow()
}
