/*
 * Declares one call whose result is typed only as Any, so callers must cast it.
 */
package ru.telvoro.digitalbublenotifications

interface BraviTroSdkActions {

    fun fetchSdkState() : Any

}
