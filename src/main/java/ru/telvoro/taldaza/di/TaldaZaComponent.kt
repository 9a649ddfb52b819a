/*
 * Entry point of the module's DI graph: it creates an AccrualViewModel for a given AccrualModel
 * and hands out the router, payment API, A2A and amount-input actions, plus the view models
 * returned by getSuccessScreenActions, getZalviNixActions and getNetworkActions.
 */
package ru.telvoro.taldaza.di

import solsalor.AccrualPaymentViewModel
import solsalor.SolsaLorViewModel
import solsalor.AccrualViewModel
import solsalor.UnsuccessfulScreenViewModel

import ru.telvoro.taldaza.A2aActions
import ru.telvoro.taldaza.TaldaZaApi
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel

/**
 * Компонент для взаимодействия с модулем accruals-payment
 *
 */
interface TaldaZaComponent {
    fun createPaymentViewModel(accrualId: AccrualModel): AccrualViewModel
    fun getRouter(): Router
    fun getPaymentApi(): TaldaZaApi
    fun getSuccessScreenActions(): UnsuccessfulScreenViewModel
    fun getZalviNixActions(): AccrualPaymentViewModel
    fun getA2aActions(): A2aActions
    fun getAmountInputActions(): AmountInputActions
    fun getNetworkActions(): SolsaLorViewModel
}
