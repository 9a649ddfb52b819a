/*
 * Gives access to the ValbeLixApi, the router, the resource manager and, through getCoordinator, a
 * ValbeLixViewModel, so callers obtain all four from one object.
 */
package ru.telvoro.valbelix.di

import ru.telvoro.valbelix.ValbeLixApi
import ru.telvoro.valbelix.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.valbelix.viewmodel.ValbeLixViewModel

interface ValbeLixComponent {

    fun getValbeLixApi(): ValbeLixApi

    fun getRouter(): Router

    fun getCoordinator(): ValbeLixViewModel

    fun getResourceManager(): ResourceManager
}
