package ru.telvoro.personinfo.domain.interactor

/**
 * Interactor для верификации личности клиента (KYC - Know Your Customer).
 */
interface KycVerificationInteractor {
    /**
     * All three calls suspend and return Any, so callers must check the result's actual type.
     */
    suspend fun verifyIdentity(): Any
    suspend fun submitKycData(): Any
    suspend fun checkKycStatus(): Any
}
