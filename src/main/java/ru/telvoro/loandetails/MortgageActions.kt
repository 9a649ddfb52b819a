package ru.telvoro.loandetails

/**
 * Open mortgage service.
 */
interface MortgageActions {
    /**
     * The application id is the only input.
     */
    fun sybeZa(applicationId: String)
}
