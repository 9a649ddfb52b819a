package ru.telvoro.loandetails

/**
 * Open account details screen from loan details.
 */
interface AccountDetailsActions {
    /**
     * Both the numeric id and the string account number are required.
     */
    fun openAccountDetails(accountId: Long, accountNumber: String)
}
