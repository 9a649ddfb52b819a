/*
 * Declares what this feature's dependency component provides: dependency bundles, resources, the
 * feature API, action handlers, the router, and a factory for the detail-screen view model.
 */
package ru.telvoro.tellarex.di

import dependencies.ComponentDependencies
import resources.ResourceProvider
import ru.telvoro.tellarex.CcWalkinActions
import ru.telvoro.tellarex.TeldeDexActions
import ru.telvoro.tellarex.TellaRexApi
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.navigation.Router
import app.tellarex.ui.TellaRexViewModel

interface TellaRexComponent {
    fun getCommonDependencies(): ComponentDependencies

    fun getNetworkDependencies(): ComponentDependencies

    fun getResourceProvider(): ResourceProvider

    fun getDetailDependencies(): ComponentDependencies

    fun getTellaRexApi(): TellaRexApi

    fun getTeldeDexActions(): TeldeDexActions

    fun getCcWalkinActions(): CcWalkinActions

    fun getRouter(): Router

    /**
     * Unlike the getters, this takes the entity as input, so the view model it returns is tied to
     * the item the caller passes.
     */
    fun createDetailScreen(
        tellaRex: TellaRexEntity
    ): TellaRexViewModel
}
