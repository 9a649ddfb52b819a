/*
 * Suspends while checking a list of user verification types, returning a nullable
 * VerificationFailureReason.
 */
package ru.telvoro.talsara.domain.interactor.verification

import ru.telvoro.talsara.domain.entity.UserVerificationType
import ru.telvoro.talsara.domain.entity.VerificationFailureReason

interface UserVerificationInteractor {
    suspend fun verifyAll(list: List<UserVerificationType>): VerificationFailureReason?
}
