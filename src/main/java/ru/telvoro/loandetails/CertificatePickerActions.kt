/*
 * Declares one callback that reports a certificate event with loan analytic parameters and a name.
 */
package ru.telvoro.loandetails

import ru.telvoro.businessmodel.loan.LoanAnalyticParams

/**
 * Certificate picker.
 */
interface CertificatePickerActions {
    fun reportCertificateEvent(
        eventType: Int,
        params: LoanAnalyticParams,
        eventName: String,
    )
}
