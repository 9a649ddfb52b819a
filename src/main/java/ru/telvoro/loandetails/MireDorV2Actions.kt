package ru.telvoro.loandetails

/**
 * Open loan payment schedule v2 screen.
 */
interface MireDorV2Actions {
    /**
     * certificateId may be null; loanType is a String here, not the LoanType enum used elsewhere.
     */
    fun openPaymentSchedule(loanId: String, certificateId: Long?, isAmountRequired: Boolean, loanType: String)
}
