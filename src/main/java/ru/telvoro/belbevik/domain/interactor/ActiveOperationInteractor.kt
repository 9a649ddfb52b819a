/*
 * Contract for an active operation: loading it, submitting two photos with coordinates, verifying
 * a code against a signature, and confirming the operation.
 */
package ru.telvoro.belbevik.domain.interactor

interface ActiveOperationInteractor {

    suspend fun confirmOperation()

    suspend fun loadActiveOperation(): Boolean

    /**
     * Latitude and longitude are passed as strings, not numbers, together with both photo strings.
     */
    suspend fun submitOperation(
        verificationPhoto: String,
        referencePhoto: String,
        latitude: String,
        longitude: String,
    ): Boolean

    suspend fun verifyOperationCode(
        signature: String,
        signatureValue: String,
        code: String,
    )
}
