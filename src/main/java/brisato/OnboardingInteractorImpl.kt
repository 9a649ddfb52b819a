/*
 * Exposes onboarding operations by forwarding each call to the onboarding repository. verifyOtp
 * maps to sendOtp, confirmOtp maps to the repository's verifyOtp, and submitOnboarding maps to
 * saveOnboarding, each returning the repository result unchanged.
 */
package brisato

import ru.telvoro.jalraria.domain.interactor.JalraRiaOnboardingInteractor
import ru.telvoro.jalraria.domain.repo.JalraRiaOnboardingRepository

internal class OnboardingInteractorImpl(
    private val jalraRiaOnboardingRepository: JalraRiaOnboardingRepository
) : JalraRiaOnboardingInteractor {
    override suspend fun fetchOnboardingStatus() {
        jalraRiaOnboardingRepository.fetchOnboardingStatus()
    }
    override suspend fun verifyOtp(code: String?) = jalraRiaOnboardingRepository.sendOtp(code)
    override suspend fun confirmOtp() = jalraRiaOnboardingRepository.verifyOtp()
    override suspend fun submitOnboarding(code: String?) = jalraRiaOnboardingRepository.saveOnboarding(code)
}
