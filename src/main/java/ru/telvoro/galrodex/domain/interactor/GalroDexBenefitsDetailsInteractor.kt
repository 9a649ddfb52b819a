/*
 * Declares loading benefits details for a product code and resetting them.
 */
package ru.telvoro.galrodex.domain.interactor

interface GalroDexBenefitsDetailsInteractor {

    suspend fun getBenefitsDetails(
        productCode: Int
    )

    fun resetBenefitsDetails()
}
