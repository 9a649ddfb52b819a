/*
 * Declares loan application signing actions. They start signing from an entry point, build the
 * fragment for an unsigned application, and show a cooling period for an entry point.
 */
package ru.telvoro.mirovan

import androidx.fragment.app.Fragment

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity

interface AppSigningActions {
    fun startSigning(loanAppEntity: LoanAppEntity, entryPoint: PersonalLoanEntryPoint)

    fun getFragmentNotSigned(loanAppEntity: LoanAppEntity): Fragment

    fun showCoolingPeriod(
        coolingPeriodEntity: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint
    )
}
