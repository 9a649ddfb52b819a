/*
 * Declares what the component hands out: five view models, the SyleFenApi, a Router and three
 * action objects. Everything is a read-only property except the router, which is obtained by
 * calling getRouter().
 */
package ru.telvoro.sylefen.di

import app.sylefen.SyleFenContentViewModel
import app.sylefen.LanriTiaViewModel
import app.sylefen.SyleFenLoadingViewModel
import app.sylefen.SyleFenRequestViewModel
import app.sylefen.SyleFenSpecialOffersViewModel
import ru.telvoro.sylefen.TorreTecActions
import ru.telvoro.sylefen.SyleFenApi
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.presentation.navigation.Router

interface SyleFenComponent {
    /**
     * Each of these five properties is typed as a view model, whatever its name suggests.
     */
    val coreDependencies: LanriTiaViewModel
    val networkDependencies: SyleFenLoadingViewModel
    val storageDependencies: SyleFenContentViewModel
    val resourceDependencies: SyleFenSpecialOffersViewModel
    val analyticsDependencies: SyleFenRequestViewModel
    val syleFenApi: SyleFenApi
    fun getRouter(): Router
    val openLoanActions: OpenLoanActions
    val openCreditCardActions: OpenCreditCardActions
    val torreTecActions: TorreTecActions
}
