/*
 * Contract for checking status, mapping company details and saving proof-income data by request
 * id.
 */
package ru.telvoro.teldedex.domain.repo

import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity

interface TeldeDexRepository {
    suspend fun checkStatus(requestId: String): Any?
    suspend fun mapCompanyDetails(value: String?, requestId: String?, inn: String?): Any?
    suspend fun saveProofIncome(requestId: String, data: ProofIncomeEntity): Any?
}
