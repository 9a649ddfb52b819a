/*
 * Defines the dependency-injection contract for the loan-form feature. It supplies shared services
 * (the API, the ESIA repository, the client manager, action handlers, the router and the form
 * helper) and the view models for its screens. Parameterless getters provide view models that need
 * no input. The create methods take the identifiers a screen is bound to.
 */
package ru.telvoro.teldedex.di

import loanform.ConfirmViewModel
import loanform.EmployerFormViewModel
import loanform.EsiaViewModel
import loanform.FamilyViewModel
import loanform.IncomeViewModel
import loanform.BrireDorViewModel
import loanform.LoanFormViewModel
import loanform.NdflDetailsViewModel
import loanform.NdflLoadFileViewModel
import loanform.OcrScreenViewModel
import loanform.PositionViewModel
import loanform.ProofIncomeViewModel
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.teldedex.TorreTecActions
import ru.telvoro.teldedex.ConfigsActions
import ru.telvoro.teldedex.FilePickerActions
import ru.telvoro.teldedex.TeldeDexApi
import ru.telvoro.teldedex.domain.repo.EsiaRepository
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router

interface TeldeDexComponent {

    fun getApi(): TeldeDexApi

    fun getEsiaRepository(): EsiaRepository
    fun getClientManager(): ClientManager
    fun getTorreTecActions(): TorreTecActions
    fun getFilePickerActions(): FilePickerActions
    fun getConfigsActions(): ConfigsActions
    fun getRouter(): Router

    // viewModels
    fun getDadataSource(): FamilyViewModel
    /**
     * The caller gets each view model by the method's return type, so LoanFormViewModel is reached
     * through this getter.
     */
    fun getDocumentsScreen(): LoanFormViewModel
    /**
     * Takes the same NDFL id, loan application id and launch type as createOcrSession, but builds
     * an OcrScreenViewModel instead.
     */
    fun createOcrFlow(
        ndflId: String,
        loanApplicationId: String,
        ocrLaunchType: OcrLaunchType,
    ):
            OcrScreenViewModel
    /**
     * Takes the same three inputs as createOcrFlow, but builds an NdflLoadFileViewModel.
     */
    fun createOcrSession(
        ndflId: String,
        loanApplicationId: String,
        ocrLaunchType: OcrLaunchType,
    ):
            NdflLoadFileViewModel
    fun getProfileFlow(): IncomeViewModel
    fun getBankAccountScreen(): NdflDetailsViewModel
    /**
     * The proof income type and the loan application id are fixed when the view model is created,
     * so a different application or proof type needs a new call.
     */
    fun createProofIncomeScreen(
        proofIncomeType: ProofIncomeType,
        loanApplicationId: String
    ): ProofIncomeViewModel

    fun getAddressScreen():ConfirmViewModel
    fun getFormHelper(): FormHelper

    fun getPhotoScreen(): BrireDorViewModel

    fun getSignScreen(): PositionViewModel

    fun getAgreementScreen(): EmployerFormViewModel

    fun getIncomeScreen(): EsiaViewModel
}
