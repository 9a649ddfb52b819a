/*
 * Combines composable content selected by route, navigation graph item creation, an untyped
 * suspending load, and start and stop.
 */
package ru.telvoro.qualelix

import androidx.compose.runtime.Composable

import app.navigation4.NavGraphConfig

interface QualeLixApi {

    @Composable
    fun Content(route: String)

    fun createItem(service: String, url: String, isEnabled: Boolean, imageUrl: Int?): NavGraphConfig

    suspend fun load() : Any?

    fun start()

    fun stop()
}
