/*
 * Onboarding data contract: the OTP, save and status calls suspend, and only reading the
 * onboarding id is synchronous and may yield null.
 */
package ru.telvoro.jalraria.domain.repo

interface JalraRiaOnboardingRepository {

    suspend fun saveOnboarding(): Any?

    suspend fun verifyOtp(otpCode: String): Any?

    suspend fun sendOtp(phone: String): Any?

    fun getOnboardingId(): String?

    suspend fun fetchOnboardingStatus(): Any?
}
