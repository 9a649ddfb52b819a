/*
 * Sends a map of analytics parameters together with a boolean flag.
 */
package ru.telvoro.taltanix

interface PelmeNiaActions {
    fun sendAnalyticsParams(map: Map<*, *>, bool: Boolean)
}
