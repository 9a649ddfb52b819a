/*
 * Signs in with a PIN and turns each login result into either a normal return or a thrown
 * exception. After a wrong PIN, the remaining attempt count decides which exception the caller
 * gets.
 */
package app.auth

import login.results.FailedLoginResult
import login.results.SuccessLoginResult
import login.results.WrongCredentialsLoginResult
import ru.telvoro.sso.domain.interactor.AuthByPinUseCase
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.interactor.OnePinLoginInteractor
import ru.telvoro.sso.infrastructure.exception.AuthByPinAttemptsExpiredException
import ru.telvoro.sso.infrastructure.exception.AuthByPinWrongCredentialsException

class AuthByPinUseCaseImpl(
    private val onePinLoginInteractor: OnePinLoginInteractor,
    private val onePinCheckInteractor: OnePinCheckInteractor
) : AuthByPinUseCase {

    override suspend fun authenticateByPin(pin: String) {
        val result = onePinLoginInteractor.loginWithPin(pin)
        // Success returns Unit and every other branch throws, so callers learn of a failed login
        // only through exceptions.
        return when (result) {
            is SuccessLoginResult -> Unit

            is WrongCredentialsLoginResult -> {
                // Fetched only on the wrong-credentials path, so a successful login makes no extra
                // call.
                val remainingAttempts = onePinCheckInteractor.getRemainingAttempts()
                // Example: a count of 2 throws the wrong-credentials exception carrying 2, while 0
                // or a negative count throws the expired exception.
                if (remainingAttempts > 0) {
                    throw AuthByPinWrongCredentialsException(remainingAttempts)
                } else {
                    throw AuthByPinAttemptsExpiredException
                }
            }

            is FailedLoginResult -> throw IllegalStateException("One pin login failed")
        }
    }
}
