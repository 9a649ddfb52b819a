/*
 * Declares the loan application entry points: building a banner fragment for an application,
 * opening signing or a cooling period together with a PersonalLoanEntryPoint, and closing.
 */
package ru.telvoro.syridor

import ru.telvoro.syridor.presentation.ui.fragment.LoanApplicationBannerFragment
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity

interface SyriDorApi {
    fun getBannerFragment(application: LoanAppEntity): LoanApplicationBannerFragment
    fun openSigning(application: LoanAppEntity, entryPoint: PersonalLoanEntryPoint)
    fun openCoolingPeriod(
        application: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint,
    )
    fun close()
}
