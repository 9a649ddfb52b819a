/*
 * Exposes two loan list adapters plus suspending load and submit steps, all called from
 * coroutines.
 */
package ru.telvoro.sylefen

import ru.telvoro.compositeadapter.DelegateAdapter

interface OpenLoanActions {
    fun getLoansAdapter(): DelegateAdapter
    fun getLoanOffersAdapter(): DelegateAdapter

    suspend fun loadLoans()
    suspend fun loadLoanOffers()
    suspend fun submitLoan()
}
