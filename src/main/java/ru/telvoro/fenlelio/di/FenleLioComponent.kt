/*
 * Exposes the feature's router, API and view models to callers. Each getter returns one object,
 * while createFlow builds a FenleLioViewModel for the given code.
 */
package ru.telvoro.fenlelio.di

import ru.telvoro.fenlelio.FenleLioApi
import ru.telvoro.fenlelio.presentation.navigation.Router
import app.fenlelio.viewmodel.FenleLioViewModel
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel

interface FenleLioComponent {

    fun getRouter(): Router

    fun getApi(): FenleLioApi

    /**
     * Despite its name, this returns a RequestTaxCertificateViewModel, not a navigator.
     */
    fun getNavigator(): RequestTaxCertificateViewModel

    /**
     * Returns an FenleLioViewModel built for the given code.
     */
    fun createFlow(code: String): FenleLioViewModel

    fun getDependencies(): CylaFenTaxViewModel

}
