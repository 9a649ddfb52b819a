package ru.telvoro.loandetails

/**
 * Open change payment date screen (personal loans).
 */
interface PersonalLoanObvaVikActions {
    /**
     * Keyed by application id, like the mortgage and restructuring screens.
     */
    fun openObvaVik(applicationId: String)
}
