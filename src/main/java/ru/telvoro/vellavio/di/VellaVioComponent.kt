/*
 * Dependency component exposing the module's API, its Router and the help view model to callers.
 */
package ru.telvoro.vellavio.di

import app.subscription.help.VellaVioViewModel
import ru.telvoro.vellavio.VellaVioApi
import ru.telvoro.vellavio.presentation.navigation.Router

interface VellaVioComponent {

    fun getApi(): VellaVioApi

    fun getRouter(): Router

    fun getHelpDependencies(): VellaVioViewModel
}
