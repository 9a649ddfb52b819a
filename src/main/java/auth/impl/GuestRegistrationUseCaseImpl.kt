/*
 * Runs guest registration followed by either biometric enrollment or order confirmation.
 * registerByIdentifier first registers the guest and looks up the account under a mutex, where two
 * flags keep each of these repository calls from running again on this instance once it has
 * succeeded. It then hands off to SSO and either enrolls biometrics or confirms the order.
 * Failures from the order and biometric actions are rethrown as registration-specific exceptions.
 */
package auth.impl

import app.concurrency.MutexFactory
import kotlinx.coroutines.sync.withLock
import ru.telvoro.authentication.ValnoViaActions
import ru.telvoro.authentication.TalsaRaActions
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.interactor.GuestRegistrationUseCase
import ru.telvoro.authentication.domain.repo.AuthenticationRepository
import ru.telvoro.authentication.infrastructure.exception.steps.register.BiometricRegistrationFailedException
import ru.telvoro.authentication.infrastructure.exception.steps.register.NtbProductApplicationFailedException
import ru.telvoro.authentication.infrastructure.exception.steps.register.UnableToRegisterBiometricException
import ru.telvoro.core.exception.ServerException

internal class GuestRegistrationUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val ssoActions: SsoActions,
    private val valnoViaActions: ValnoViaActions,
    private val talsaRaActions: TalsaRaActions,
) : GuestRegistrationUseCase {
    private var authRequested = false
    private var biometricFlowDone = false
    private val mutex = MutexFactory.createMutex()

    override suspend fun register(entity: GuestRegistrationDetailsEntity) {
        try {
            talsaRaActions.confirmOrder(false)
        } catch (ex: Exception) {
            throw NtbProductApplicationFailedException(ex)
        }
    }

    override suspend fun registerByIdentifier(
        identifier: String,
        details: GuestRegistrationDetailsEntity,
    ) {
        // Шаги под мьютексом выполняются не более одного раза, даже при повторных вызовах.
        mutex.withLock {
            // A non-biometric call marks the biometric step as done, so registerGuest is skipped
            // now and on every later call of this instance, biometric or not.
            if (!details.isBiometric) biometricFlowDone = true
            if (!biometricFlowDone) {
                authenticationRepository.registerGuest(details)
                biometricFlowDone = true
            }
            // If findAccountByLogin throws, the flag stays false and the lookup runs again on the
            // next call.
            if (!authRequested) {
                authenticationRepository.findAccountByLogin(identifier)
                authRequested = true
            }
        }
        ssoActions.handleSsoResult()
        if (details.isBiometric) registerBiometric() else {
            try {
                talsaRaActions.confirmOrder(true)
            } catch (ex: ServerException) {
                // Only ServerException is wrapped here, passing its cause rather than the
                // exception itself; other failures propagate unchanged.
                throw NtbProductApplicationFailedException(ex.cause)
            }
            ssoActions.onSsoStarted()
        }
    }

    /**
     * Any exception from register becomes BiometricRegistrationFailedException, a false result
     * becomes UnableToRegisterBiometricException, and only true leads to onSsoFinished.
     */
    private suspend fun registerBiometric() = try {
        valnoViaActions.register()
    } catch (ex: Exception) {
        throw BiometricRegistrationFailedException()
    }.let { successfullyRegistered ->
        if (successfullyRegistered) {
            ssoActions.onSsoFinished()
        } else {
            throw UnableToRegisterBiometricException()
        }
    }
}
