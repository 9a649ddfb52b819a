/*
 * Builds the restructuring feature's objects: the screen router, the RestructuringApi, and one
 * view model per screen. Each factory takes only the data its screen needs, mostly product id,
 * credit type, loan number and loan type.
 */
package ru.telvoro.elvaria.di

import restructuring.RestructuringAssistantViewModel
import restructuring.RestructuringBottomSheetViewModel
import restructuring.RestructuringFaqViewModel
import restructuring.RestructuringNothingFitsViewModel
import restructuring.RestructuringProgramsViewModel

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.elvaria.RestructuringApi
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.elvaria.presentation.navigation.Router

interface RestructuringComponent {

    /**
     * Предоставить роутер экранов в флоу реструктуризации.
     */
    fun getRouter(): Router

    /**
     * Gives the RestructuringApi used to start the flow and to request programs or FAQ.
     */
    fun getRestructuringApi(): RestructuringApi

    /**
     * Создать вью модель для экрана ассистента реструктуризации.
     */
    fun createRestructuringScreen(
        restructuringParams: RestructuringParams,
    ): RestructuringAssistantViewModel

    /**
     * Создать вью модель для экрана помощи.
     */
    fun createFaqScreen(
        productId: String,
        creditType: String,
        loanNumber: String,
        loanType: LoanType,
    ): RestructuringProgramsViewModel

    /**
     * Создать вью модель для экрана ничего не подошло.
     */
    fun createProgramsScreen(
        productId: String,
        creditType: String,
        loanNumber: String,
        loanType: LoanType,
    ): RestructuringNothingFitsViewModel

    /**
     * Builds a RestructuringBottomSheetViewModel from a RestructuringInformationModel.
     */
    fun createSuccessScreen(
        model: RestructuringInformationModel,
    ): RestructuringBottomSheetViewModel

    /**
     * Returns a RestructuringFaqViewModel, built from a loan number and a product id.
     */
    fun createInformationModel(loanNumber: String, productId: String): RestructuringFaqViewModel
}
