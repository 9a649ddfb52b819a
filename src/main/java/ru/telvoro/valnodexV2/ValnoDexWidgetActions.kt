/*
 * Suspending calls to load, refresh and show a widget, each returning an untyped result.
 */
package ru.telvoro.valnodexV2

interface ValnoDexWidgetActions {
    suspend fun loadWidget(): Any?
    suspend fun refreshWidget(): Any?
    suspend fun showWidget(): Any?
}
