/*
 * Declares confirm, cancel and amount-check calls for one verification contact keyed by a String
 * id; confirm and check return the contact entity, while cancel returns only Unit.
 */
package ru.telvoro.cytelix.domain.interactor

import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity

interface TransactionConfirmInteractor {

    suspend fun confirmTransaction(verificationContactId: String): Result<PaymentOnVerificationContactEntity>

    suspend fun cancelTransaction(verificationContactId: String): Result<Unit>

    suspend fun checkAmount(verificationContactId: String): Result<PaymentOnVerificationContactEntity>
}
