/*
 * Exposes the loan signing feature's public API and router to dependency injection, and builds one
 * view model per screen flow. Each factory method takes the data its screen starts from. Four of
 * the six also take the entry point the user came from.
 */
package ru.telvoro.syridor.di

import ru.telvoro.syridor.SyriDorApi
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import app.signing.loan.CoolingPeriodViewModel
import app.signing.loan.DocumentsViewModel
import app.signing.loan.LoanApplicationBannerViewModel
import app.signing.loan.LoanCancellationReasonViewModel
import app.signing.loan.SigningLoanApplicationViewModel
import app.signing.loan.UpSaleCalculatorViewModel

interface SyriDorComponent {

    fun getSyriDorApi(): SyriDorApi

    val router: Router

    fun createCoolingPeriodFlow(
        loanAppCoolingPeriodEntity: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint,
    ): CoolingPeriodViewModel

    fun createUpSaleCalculatorFlow(
        calculatorModel: UpSaleConditionsCalculatorModel,
        entryPoint: PersonalLoanEntryPoint,
    ): UpSaleCalculatorViewModel

    /**
     * This factory takes no entry point, unlike the flow factories.
     */
    fun createLoanAppScreen(
        loanAppEntity: LoanAppEntity
    ): LoanApplicationBannerViewModel

    fun createDocumentSigningFlow(
        documentParams: DocumentParams,
        entryPoint: PersonalLoanEntryPoint,
    ): DocumentsViewModel

    /**
     * It needs only the application id and no entry point, and it returns the cancellation reason
     * view model.
     */
    fun createContractFlow(loanApplicationId: String): LoanCancellationReasonViewModel

    fun createLoanAppSigningFlow(
        loanAppEntity: LoanAppEntity,
        entryPoint: PersonalLoanEntryPoint,
    ): SigningLoanApplicationViewModel
}
