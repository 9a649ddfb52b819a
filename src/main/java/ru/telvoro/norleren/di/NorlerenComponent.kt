/*
 * Declares the dependency surface for the transfer feature: getters for the API, router and screen
 * helpers, plus create methods that take an argument and return view models.
 */
package ru.telvoro.norleren.di

import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.InfoViewModel
import norleren.transfer.viewmodel.MainInfoViewModel
import norleren.transfer.viewmodel.NorlerenCategoriesViewModel
import norleren.transfer.viewmodel.TransferViewModel
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.NorlerenApi
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.navigation.Router
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent

interface NorlerenComponent {
    fun getNorlerenApi(): NorlerenApi
    fun getRouter(): Router
    /**
     * Returns a TransferViewModel, not a component object, for the given category.
     */
    fun createCategoryComponent(category: Category): TransferViewModel
    fun createInfoComponent(params: InfoParams): InfoViewModel
    fun getAmountInputActions(): AmountInputActions
    fun getRequisitesProvider(): MainInfoViewModel
    fun getTransferScreenContent(): TransferScreenContent
    fun getTransferCallbacks(): NorlerenCategoriesViewModel
    /**
     * Takes a plain Int and returns a FundsListViewModel; only the parameter name hints that the
     * Int is account data.
     */
    fun createRequisitesComponent(accountInfo: Int): FundsListViewModel
}
