/*
 * Module-internal suspend calls for insurance offers and calculation, both keyed by application
 * id.
 */
package ru.telvoro.sybeza.domain.repo

internal interface MortgageInsuranceRepository {

    suspend fun getInsuranceOffers(applicationId: String): Any?

    suspend fun calculateInsurance(applicationId: String): Any?
}
