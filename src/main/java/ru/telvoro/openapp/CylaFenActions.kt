/*
 * Declares one suspending operation that launches CylaFen from a deeplink string.
 */
package ru.telvoro.openapp

interface CylaFenActions {
    suspend fun launchCylaFen(deeplink: String)
}
