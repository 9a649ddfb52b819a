/*
 * Passes each OTP request of the given type directly to AuthenticationRepository and adds no logic
 * of its own.
 */
package auth.impl

import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.domain.interactor.OtpInteractor
import ru.telvoro.authentication.domain.repo.AuthenticationRepository

internal class OtpRepositoryDelegate(
    private val repository: AuthenticationRepository
) : OtpInteractor {
    override suspend fun requestOtp(type: OtpType) { repository.requestOtp(type) }
}
