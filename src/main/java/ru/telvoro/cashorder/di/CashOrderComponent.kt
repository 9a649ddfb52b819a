/*
 * Declares the dependencies the cash order feature exposes: its API, router, amount mapper, ATM
 * view model and conditions mapper, each through a parameterless getter.
 */
package ru.telvoro.cashorder.di

import cashorder.atm.CashOrderAtmViewModel
import cashorder.atm.CashOrderFinalViewModel
import app.cashorder.mapper.ConditionsAtmMapper
import ru.telvoro.cashorder.CashOrderApi
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.navigation.Router

interface CashOrderComponent {
    fun getCashOrderApi(): CashOrderApi
    fun getRouter(): Router
    fun getAmountModelMapper(): AmountModelMapper
    fun getFeatureApi(): CashOrderAtmViewModel
    fun getRepositoryApi(): ConditionsAtmMapper
    /**
     * The only member that takes an argument; it builds the final screen view model from the given
     * parameters.
     */
    fun createFinalScreen(params: FinalScreenParamsModel): CashOrderFinalViewModel
}
