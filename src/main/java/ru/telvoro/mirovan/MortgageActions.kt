/*
 * Declares mortgage request actions: suspend fetch, load, update and submit, plus non-suspending
 * delete and hide by application id; three return an untyped Any?.
 */
package ru.telvoro.mirovan

import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity

interface MortgageActions {
    suspend fun fetchMortgageRequest(): MortgageRequestEntity

    fun deleteMortgageRequest(applicationId: String)

    fun hideMortgageRequest(applicationId: String)

    suspend fun updateMortgageRequest(
        applicationId: String
    ): Any?

    suspend fun submitMortgageRequest(
        applicationId: String
    ): Any?

    suspend fun loadMortgageRequest(): Any?
}
