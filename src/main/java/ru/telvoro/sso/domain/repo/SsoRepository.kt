/*
 * Declares the suspending single sign-on operations: login lookup, one-time codes, password
 * checks, registration, credential changes, sign-in by several identifiers, token refresh, logout,
 * recovery and multi-factor steps. Most sign-in calls take one variant of AuthEntity and return
 * Any?, so callers must check null and the runtime type before using a result. Auth events are not
 * returned by these calls; they come through the flow from getEventsFlow.
 */
package ru.telvoro.sso.domain.repo

import app.flow.Flow2

import ru.telvoro.businessmodel.authentication.AuthEvent
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

interface SsoRepository {

    /**
     * Returns Any?, so the caller has to handle null and test each concrete result type itself.
     */
    suspend fun getUserByLogin(login: String): Any?

    suspend fun requestOtp(login: String): Any?

    suspend fun verifyPassword(auth: AuthEntity.Password): Any?

    suspend fun confirmPassword(auth: AuthEntity.Password): Any?

    suspend fun registerUser(registrationDetails: UserRegistrationDetailsEntity)

    /**
     * Unlike registerUser, which returns Unit, this returns Any?, which the caller has to inspect.
     */
    suspend fun validateRegistration(registrationDetails: UserRegistrationDetailsEntity): Any?

    suspend fun changePassword(
        auth: ProfileCredentialsEntity,
        oldPass: ChangePasswordType,
        isForced: Boolean
    )

    suspend fun updateCredentials(newCredentials: ProfileCredentialsEntity)

    suspend fun authByPhone(auth: AuthEntity.Phone): Any?

    suspend fun authByCardPan(auth: AuthEntity.CardPan): Any?

    suspend fun authByEmailAddress(auth: AuthEntity.Email): Any?

    suspend fun authByEmailAccess(auth: AuthEntity.AccessViaEmail): Any?

    suspend fun authWithPassword(auth: AuthEntity.Password): Any?

    suspend fun refreshAuth(auth: AuthEntity.RefreshToken): Any?

    suspend fun refreshSession(): Any?

    suspend fun authByExchangeToken(auth: AuthEntity.ExchangeToken): Any?

    suspend fun logout(logoutToken: LogoutTokenEntity)

    /**
     * Takes and returns the same IntentRefreshEntity type, so the caller can replace its old value
     * with the returned one.
     */
    suspend fun refreshByIntent(intent: IntentRefreshEntity): IntentRefreshEntity

    /**
     * Not suspending: it hands back a Flow2 of AuthEvent for callers to collect.
     */
    fun getEventsFlow(): Flow2<AuthEvent>

    suspend fun recoverByEmail(recoveryByEmailRequest: RecoveryByEmailRequest): RecoveryByEmailResponse

    /**
     * Takes the hashed code word; the token response, unlike the nullable Any? results of the
     * login lookups above.
     */
    suspend fun checkLoginExists(codeWord: String): AuthResponseEntity

    suspend fun checkEmailsAvailable(request: CheckForAvailableEmailsRequest): List<String>

    suspend fun authByMfaToken(mfaToken: MfaTokenEntity): Any?

    suspend fun verifyMfaToken(mfaToken: MfaTokenEntity): Any?

    suspend fun authByMfaCredentials(credentials: AuthEntity.MfaUsernamePassword): Any?

    suspend fun recoverAccessByEmail(recovery: AuthEntity.RecoveryAccessViaEmail): Any?

    suspend fun sendOtp(phoneNumber: String, type: String)

    /**
     * The only member besides getEventsFlow that is not suspending; it takes the flag
     * synchronously.
     */
    fun setRememberMe(remember: Boolean)

    /**
     * Has the same parameter type as authWithPassword, verifyPassword and confirmPassword, so only
     * the name tells these calls apart.
     */
    suspend fun authWithPasswordStep(auth: AuthEntity.Password): Any?

}
