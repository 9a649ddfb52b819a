/*
 * Declares loans state, refresh, and a suspending details lookup by contract number.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface LoanRepository {
    fun getLoans(): MutableStateFlow<*>
    fun refresh()
    suspend fun getLoanDetails(contractNumber: String): Any?
}
