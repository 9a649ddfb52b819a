package ru.telvoro.jalraria.domain.interactor

/**
 * Public, unlike JalraRiaInteractor, so other modules can depend on it.
 */
interface JalraRiaOnboardingInteractor {

    suspend fun submitOnboarding(): Any?

    suspend fun confirmOtp(otpCode: String): Any?

    suspend fun fetchOnboardingStatus(): Any?

    suspend fun verifyOtp(otpCode: String): Any?
}
