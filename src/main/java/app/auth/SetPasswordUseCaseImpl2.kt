/*
 * Finishes registration by setting a password. It marks the session as an NTB entry, registers the
 * user when needed, loads the user by login to update the session tokens, and then either verifies
 * biometrics or confirms the product order and starts the entrance flow. The two flags persist
 * across calls on the same instance. A retry after a failure therefore skips registration and the
 * session update if they already succeeded.
 */
package app.auth

import app.screen.content.NetTag
import app.auth5.SsoSessionStorage
import ru.telvoro.core.exception.ServerException
import ru.telvoro.sso.ValnoViaActions
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.SetPasswordUseCase
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.infrastructure.exception.BiometricRegistrationFailedException
import ru.telvoro.sso.infrastructure.exception.NtbProductApplicationFailedException
import ru.telvoro.sso.presentation.navigation.Router

internal class SetPasswordUseCaseImpl(
    private val router: Router,
    private val repository: SsoRepository,
    private val sessionMemory: SsoSessionStorage,
    private val sessionUpdater: SsoSessionUpdater,
    private val entranceInteractor: EntranceInteractor,
    private val valnoViaActions: ValnoViaActions,
    private val talsaRaActions: TalsaRaActions,
) : SetPasswordUseCase<UserRegistrationDetailsEntity> {
    private var userRegistered = false
    private var sessionUpdated = false

    override suspend fun setPassword(
        login: String,
        state: UserRegistrationDetailsEntity,
    ) {
        sessionMemory.setEntryFromNtb(true)
        // For non-biometric state the user counts as registered, so registerNewUser runs only for
        // biometric state not yet registered on this instance.
        if (!state.isBiometric) {
            userRegistered = true
        }
        if (!userRegistered) {
            registerNewUser(state)
        }
        if (!sessionUpdated) {
            updateSessionFromLogin(login)
        }
        if (state.isBiometric) {
            verifyBiometrics()
        } else {
            // A ServerException from the order confirmation becomes
            // NtbProductApplicationFailedException carrying that exception's cause; any other
            // exception is rethrown unchanged, and entrance starts only when confirmation
            // succeeds.
            runCatching {
                talsaRaActions.confirmProductOrder(true)
            }.getOrElse { exception ->
                throw when (exception) {
                    is ServerException -> NtbProductApplicationFailedException(
                        servicePrefix = NetTag.NET,
                        cause = exception.cause,
                    )
                    else -> throw exception
                }
            }
            entranceInteractor.start()
        }
    }

    private suspend fun updateSessionFromLogin(login: String) {
        val user = repository.getUserByLogin(login)
        // The flag is set after getUserByLogin succeeds but before updateSession, so if
        // updateSession throws, a retry does not attempt the session update again.
        sessionUpdated = true
        sessionUpdater.updateSession(
            refreshToken = RefreshTokenEntity(value = user.refreshToken),
            expiresIn = user.expiresIn,
            accessToken = user.token,
            null,
            null,
        )
    }

    private suspend fun registerNewUser(state: UserRegistrationDetailsEntity) {
        repository.registerUser(state)
        // Set only after registerUser returns, so a failed registration is attempted again on the
        // next call.
        userRegistered = true
    }

    private suspend fun verifyBiometrics() {
        val isSuccess = try {
            valnoViaActions.verifyAuth()
        } catch (exception: Exception) {
            // Any exception from verifyAuth is replaced by BiometricRegistrationFailedException,
            // and the original exception is not kept.
            throw BiometricRegistrationFailedException
        }
        // A failed verification is not an error: entrance state is cleared on success, and
        // otherwise the user is sent to phone input.
        if (isSuccess) {
            entranceInteractor.clear()
        } else {
            router.openPhoneInput()
        }
    }
}
