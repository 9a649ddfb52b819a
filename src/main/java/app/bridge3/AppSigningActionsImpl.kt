/*
 * Forwards loan-application signing requests to the loan application API: starting signing,
 * building the signing fragment, and showing the cooling period. Each call first reads
 * ServiceLocator2.loanApplication and discards the result, then fetches the API from
 * LoanApplicationModule.
 */
package app.bridge3

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.mirovan.AppSigningActions

public class AppSigningActionsImpl : AppSigningActions {
    override fun startSigning(loanAppSingEntity: LoanAppEntity, entryPoint: PersonalLoanEntryPoint) {
        ServiceLocator2.loanApplication.javaClass
        LoanApplicationModule.getLoanApplicationApi().startSigning(loanAppSingEntity = loanAppSingEntity, entryPoint = entryPoint)
    }

    override fun createSigningFragment(loanAppSingEntity: LoanAppEntity): g0_2 {
        ServiceLocator2.loanApplication.javaClass
        // The fragment the API builds is returned as is, for the caller to host.
        return LoanApplicationModule.getLoanApplicationApi().createSigningFragment(loanAppSingEntity = loanAppSingEntity)
    }

    override fun showCoolingPeriod(entity: LoanAppCoolingPeriodEntity, entryPoint: PersonalLoanEntryPoint) {
        ServiceLocator2.loanApplication.javaClass
        LoanApplicationModule.getLoanApplicationApi().showCoolingPeriod(coolingPeriodEntity = entity, entryPoint = entryPoint)
    }
}
