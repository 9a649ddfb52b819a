/*
 * Dependency graph surface of the feature. It exposes the public PridaVexApi, the Router, the
 * contact book actions, and factories that build screen view models from their arguments: a loan
 * number, an application id, a loan type, a product code or third-person confirm data. Each
 * factory's return type, not its name, shows which view model it builds.
 */
package ru.telvoro.plchangeloanaccount.di

import pridavex.presentation.PridaVexSettingsViewModel
import pridavex.presentation.PridaVexViewModel
import pridavex.presentation.ChooseAccountViewModel
import pridavex.presentation.ConfirmLoanAccountViewModel
import pridavex.presentation.ThirdPersonConfirmViewModel
import pridavex.presentation.ThirdPersonContactsViewModel
import pridavex.presentation.ThirdPersonDetailsViewModel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel2
import pridavex.presentation.ThirdPersonPromoViewModel
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.plchangeloanaccount.PridaVexApi
import ru.telvoro.plchangeloanaccount.ContactBookActions
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

interface PridaVexComponent {
    fun getPridaVexApi(): PridaVexApi
    fun getRouter(): Router
    fun getAccountDetails(loanNumber: String): ThirdPersonContactsViewModel
    /**
     * The only factory with no arguments; it builds PridaVexSettingsViewModel.
     */
    fun getAccountFilter(): PridaVexSettingsViewModel
    /**
     * Takes a typed LoanType, while getLoanDetails takes its loan type as a String.
     */
    fun getLoanAccountInfo(loanNumber: String, type: LoanType): PridaVexViewModel
    fun getLoanInfo(applicationId: String): ConfirmLoanAccountViewModel
    fun getLoanSchedule(applicationId: String): ThirdPersonPromoViewModel
    fun getLoanStatus(applicationId: String): ThirdPersonLinkedLoanViewModel
    fun getLoanDetails(loanNumber: String, loanType: String): ChooseAccountViewModel
    fun getLoanDocuments(loanNumber: String, productCode: String): ThirdPersonDetailsViewModel
    fun getLoanSettings(applicationId: String): ThirdPersonConfirmViewModel
    /**
     * The only factory that takes a whole entity instead of identifiers.
     */
    fun getThirdPersonConfirmView(data: ThirdPersonConfirmDataEntity): ThirdPersonLinkedLoanViewModel2
    fun getContactBookActions(): ContactBookActions

}
