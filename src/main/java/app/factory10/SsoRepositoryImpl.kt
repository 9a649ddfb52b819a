/*
 * Turns sign-in, recovery, password-change and token-refresh calls on two REST APIs into domain
 * results, and maps server error bodies into typed exceptions. Many successful responses update
 * shared session state as a side effect: the MFA token and session id in session storage, or the
 * access token in the token cache. Refresh and exchange-token calls run one at a time under a
 * mutex, and each refresh token is recorded once it succeeds so it cannot be sent twice. When a
 * response says credentials must change, the token is cached and PasswordExpiredException is
 * thrown so the caller can start the change-password flow. The remember-me choice is published
 * through a replaying shared flow.
 */
package app.factory10

import app.auth.AuthMetadataProvider
import app.auth5.SsoSessionStorage
import app.service.TokenCache

import com.google.gson.Gson

import java.net.HttpURLConnection

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

import retrofit2.HttpException

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsResponse
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse
import ru.telvoro.sso.data.network.dto.SetPasswordRequestDto
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.BearerEntity
import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.EmailEntity
import ru.telvoro.sso.domain.entity.ErrorDescription
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntityV3
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.SetPasswordResponseEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.sso.domain.entity.needChangeCredentials
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.infrastructure.exception.AuthByExchangeException
import ru.telvoro.sso.infrastructure.exception.AuthByRefreshException
import ru.telvoro.sso.infrastructure.exception.BadCodeWordException
import ru.telvoro.sso.infrastructure.exception.BadCurrentPasswordException
import ru.telvoro.sso.infrastructure.exception.BadNewCredentialsException
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.CodeWordBlockedException
import ru.telvoro.sso.infrastructure.exception.FailedToRegisterUserException
import ru.telvoro.sso.infrastructure.exception.FullLogoutException
import ru.telvoro.sso.infrastructure.exception.IntentTokenFetchException
import ru.telvoro.sso.infrastructure.exception.OutdatedVersionAppException
import ru.telvoro.sso.infrastructure.exception.PasswordExpiredException
import ru.telvoro.sso.infrastructure.exception.RefreshTokenExpiredException
import ru.telvoro.sso.infrastructure.exception.SessionExpiredException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.exception.UnableToRegisterUserException

// Status code the server uses to reject an outdated app version.
private const val APP_VERSION_OUTDATED_CODE = 489

class SsoRepositoryImpl(
    private val api: RestApi,
    private val rmcpOauthApi: RmcpOauthApi,
    private val networkActions: NetworkActions,
    private val metadataProvider: AuthMetadataProvider,
    private val sessionMemory: SsoSessionStorage,
    private val sessionManager: TokenCache,
    private val crashlytics: Crashlytics,
) : SsoRepository {

    /**
     * Built on first use and used only to parse server error bodies into ErrorDescription and, in
     * one place, an error's data field.
     */
    private val gson: Gson by lazy { networkActions.buildGson() }
    /**
     * Makes the check-then-add on usedRefreshTokens atomic across coroutines, so two concurrent
     * refreshes with the same token cannot both reach the server.
     */
    private val refreshLock = Mutex()
    /**
     * Only refresh-token calls add entries, and nothing shown removes them, so a token stays
     * rejected for the life of this instance.
     */
    private val usedRefreshTokens = HashSet<String>()
    /**
     * replay = 1 gives late collectors the latest value. DROP_OLDEST lets tryEmit always succeed
     * without suspending.
     */
    private val authStateChannel = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Non-INVALID_REQUEST errors are rethrown unchanged. Otherwise only the first field error is
     * examined. Example: a field "current_password" with isCurrentPassword true gives
     * BadCurrentPasswordException, while the same field with isCurrentPassword false gives
     * BadNewCredentialsException. A missing message falls back to the original exception.
     */
    private fun rethrowCredentialError(e: SsoUserException, isCurrentPassword: Boolean): Nothing {
        if (e.description.errorType != ErrorDescription.Type.INVALID_REQUEST) throw e
        val firstError = e.description.errorList?.errors?.firstOrNull()
        val isProblemInCurrent = firstError?.field?.contains("current_password") == true
        if (isCurrentPassword && isProblemInCurrent) {
            throw firstError?.message?.let { BadCurrentPasswordException(it) } ?: e
        } else {
            throw firstError?.message?.let { BadNewCredentialsException(it) } ?: e
        }
    }

    override suspend fun loginWithCredentials(
        login: String,
        password: String,
    ): AuthResponseEntity {
        val mfaToken = sessionMemory.getMfaToken2().value
        val metaData = metadataProvider.buildAuthMetadata()
        val sessionId = sessionMemory.sessionId
        // The SMS credentials combine the login with the MFA token, metadata and session id
        // already held in session memory, so an earlier step must have stored them.
        val credentials = AuthEntity.Sms(
            login,
            mfaToken,
            metaData,
            sessionId,
        )
        try {
            // The response token replaces the stored MFA token. If the token is null,
            // requireNotNull throws IllegalArgumentException, which is not a ServerException and
            // so escapes unmapped.
            return api.token(credentials, password).also { authResponse ->
                sessionMemory.setMfaToken(
                    MfaTokenEntity(value = requireNotNull(authResponse.token))
                )
                // sessionId is read again after the call, and the credential-change check runs
                // only when it is non-blank. If that check throws, the new MFA token has already
                // been stored.
                if (!sessionMemory.sessionId.isNullOrBlank()) handleCredentialChange(authResponse)
            }
        } catch (e: ServerException) {
            throw mapAuthError(e)
        }
    }

    override suspend fun changePassword(
        credentials: ProfileCredentialsEntity,
        type: ChangePasswordType,
        isProfileCredentials: Boolean
    ): AuthResponseEntity {
        // Fails with IllegalArgumentException before any request if no access token is cached, for
        // example after sendOtp invalidated it.
        val token = requireNotNull(sessionManager.token)
        val bearerToken = BearerEntity.of(token).value
        return try {
            when (type) {
                ChangePasswordType.EMAIL -> api.changePassword(bearerToken, credentials)
                else -> api.putChangePassword(bearerToken, credentials)
            }
        } catch (e: HandledException) {
            val innerException = e.innerException
            if (innerException is HttpException) {
                // A 401 becomes SessionExpiredException only outside the profile flow. A
                // profile-credential 401 is rethrown as the original HandledException.
                if (innerException.code() == HttpURLConnection.HTTP_UNAUTHORIZED && !isProfileCredentials) {
                    throw SessionExpiredException()
                }
            }
            throw e
        } catch (e: ServerException) {
            // If the body cannot be parsed, the original ServerException is rethrown. Otherwise
            // field errors are mapped with the current-password check enabled only for profile
            // credentials.
            val description = ErrorDescription.from(e, gson)
            if (description != null) {
                rethrowCredentialError(SsoUserException(description), isProfileCredentials)
            }
            throw e
        }
    }

    /**
     * consumeCode = true means each refresh token can succeed at most once per instance.
     */
    override suspend fun refreshAuth(
        refreshToken: AuthEntity.RefreshToken,
    ): AuthResponseEntity = refreshAuth(
        credentials = refreshToken,
        getterCode = { it.refreshToken },
        apiCall = api::token,
        consumeCode = true,
    )

    private suspend fun <T : AuthEntity> refreshAuth(
        credentials: T,
        getterCode: (T) -> String,
        apiCall: suspend (T) -> AuthResponseEntity,
        consumeCode: Boolean,
    ): AuthResponseEntity = refreshLock.withLock {
        // withLock is inline and releases the mutex in a finally block, so this return and every
        // throw below leave the lock free.
        return try {
            val refreshToken = getterCode(credentials)
            // An empty refresh token is treated as expired without contacting the server.
            if (refreshToken.isBlank()) throw RefreshTokenExpiredException()
            if (refreshToken in usedRefreshTokens)
                throw IllegalArgumentException("refresh token has already been used")

            // A timed-out call is reported as a connection problem.
            withTimeoutOrNull(30.seconds) { apiCall(credentials) }
                ?.also { authResponse ->
                    handleCredentialChange(authResponse)
                    // The token is recorded only after handleCredentialChange returns. A
                    // PasswordExpiredException therefore leaves it unrecorded and reusable.
                    if (consumeCode) usedRefreshTokens.add(refreshToken)
                }
                ?: throw NetworkConnectionException()
        } catch (e: ServerException) {
            // A 400 goes to mapRefreshError, which throws when the body parses and otherwise
            // returns, so execution falls through to rethrow the original exception.
            when (e.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> mapRefreshError(e)
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw SessionExpiredException()
            }
            throw e
        } catch (e: Throwable) {
            crashlytics.recordException(AuthByRefreshException(e))
            throw e
        }
    }

    /**
     * The token is cached before throwing, so changePassword can later read it from
     * sessionManager.token to authorise the password change.
     */
    private fun handleCredentialChange(auth: AuthResponseEntity) {
        if (auth.needChangeCredentials()) {
            val token = requireNotNull(auth.token)
            synchronized(sessionManager) { sessionManager.token = token }
            throw PasswordExpiredException()
        }
    }

    /**
     * Returns normally only when the error body cannot be parsed into an ErrorDescription.
     */
    private fun mapRefreshError(e: ServerException) {
        ErrorDescription.from(e, gson)?.let {
            throw when (it.errorType) {
                ErrorDescription.Type.INVALID_GRANT -> RefreshTokenExpiredException()
                ErrorDescription.Type.ACCESS_DENIED -> BlockedUserException()
                ErrorDescription.Type.APP_INVALID_VERSION -> OutdatedVersionAppException()
                else -> SsoUserException(it)
            }
        }
    }

    /**
     * Order decides precedence: ACCESS_DENIED wins over a version error. Example: status 489 with
     * an unparseable body still gives OutdatedVersionAppException, while a parseable body with any
     * other type gives SsoUserException.
     */
    private fun mapAuthError(e: ServerException): Throwable = when {
        ErrorDescription.from(e, gson)?.errorType == ErrorDescription.Type.ACCESS_DENIED ->
            BlockedUserException()

        ErrorDescription.from(e, gson)?.errorType == ErrorDescription.Type.APP_INVALID_VERSION ||
            e.statusCode == APP_VERSION_OUTDATED_CODE -> OutdatedVersionAppException()

        else -> ErrorDescription.from(e, gson)?.let { SsoUserException(it) } ?: e
    }

    override suspend fun authByPassword(credentials: AuthEntity.Password): AuthResponseEntity =
        try {
            api.token(credentials).also(::handleCredentialChange)
        } catch (e: ServerException) {
            throw mapAuthError(e)
        }

    /**
     * Any failure is recorded and swallowed, so logout never throws to the caller.
     */
    override suspend fun logout(token: LogoutTokenEntity) {
        try {
            api.logoutFull(token)
        } catch (e: Throwable) {
            crashlytics.recordException(FullLogoutException(e))
        }
    }

    override suspend fun registerUser(data: UserRegistrationDetailsEntity) {
        try {
            rmcpOauthApi.registerUser(data)
        } catch (e: ServerException) {
            // A 400 means the server rejected the registration data. Any other status maps to
            // UnableToRegisterUserException. Non-server failures propagate unchanged.
            throw if (e.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                FailedToRegisterUserException(e)
            } else {
                UnableToRegisterUserException(e)
            }
        }
    }

    override suspend fun refreshByIntent(refreshToken: IntentRefreshEntity): IntentTokenEntity {
        try {
            return api.getIntentToken(refreshToken)
        } catch (e: ServerException) {
            // The mapped exception is both recorded and thrown, so a server failure is reported
            // once and does not reach the Throwable branch.
            val sso = ErrorDescription.from(e, gson)?.let { SsoUserException(it) } ?: e
            crashlytics.recordException(IntentTokenFetchException(sso))
            throw sso
        } catch (e: Throwable) {
            crashlytics.recordException(IntentTokenFetchException(e))
            throw e
        }
    }

    override suspend fun recoverByEmail(data: RecoveryByEmailRequest): RecoveryByEmailResponse {
        return try {
            api.recoveryByEmail(data)
                .also {
                    sessionMemory.setMfaToken(MfaTokenEntity(it.mfaToken))
                }
        } catch (e: ServerException) {
            // If the body parses, SsoUserException is thrown. If parsing yields null, the original
            // exception is rethrown. The same pattern repeats in several methods below.
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override suspend fun authByExchangeToken(credentials: AuthEntity.ExchangeToken): AuthResponseEntity {
        return try {
            // consumeCode = false lets the same exchange token be sent again. It is still checked
            // against the recorded refresh tokens. Non-server failures are recorded twice: once
            // inside refreshAuth and once here.
            refreshAuth(
                credentials = credentials,
                getterCode = { it.exchangeToken },
                apiCall = api::token,
                consumeCode = false
            )
        } catch (e: Throwable) {
            crashlytics.recordException(AuthByExchangeException(e))
            throw e
        }
    }

    override suspend fun authByEmailAccess(email: AuthEntity.AccessViaEmail): MfaTokenEntity {
        return try {
            api.recoveryAccessViaEmail(email).apply {
                sessionMemory.setMfaToken(this)
                // The session id is replaced only by a non-blank value. Otherwise the previously
                // stored one remains.
                if (emailRecoverySession.isNullOrBlank().not()) {
                    sessionMemory.sessionId = emailRecoverySession
                }
            }
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override suspend fun authByMfaToken(data: MfaTokenEntity): AwaitTimeEntity {
        return try {
            api.otpSend(data)
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override fun setRememberMe(isRemember: Boolean) {
        // Because of DROP_OLDEST, the result of tryEmit is always true and can be ignored.
        authStateChannel.tryEmit(isRemember)
    }

    override suspend fun verifyMfaToken(data: MfaTokenEntity): EmailEntity {
        return try {
            api.getEmailForRecovery(data)
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override suspend fun registerUserWithFlow(data: UserRegistrationDetailsEntity) {
        // Unlike registerUser, server errors here propagate without being mapped.
        rmcpOauthApi.registerUser(data)
    }

    override suspend fun authWithPassword(credentials: AuthEntity.Password): AuthResponseEntity {
        return try {
            api.changePasswordAfterRecoveryByEmail(credentials)
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    /**
     * Errors from the details call propagate without mapping.
     */
    override suspend fun getSession() = rmcpOauthApi.getUserDetails()

    override suspend fun updateCredentials(
        credentials: ProfileCredentialsEntity,
    ): OtpConfirmationResult {
        return try {
            rmcpOauthApi.changePasswordOtp(credentials)
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let {
                // isCurrentPassword = false turns every INVALID_REQUEST field error into
                // BadNewCredentialsException.
                rethrowCredentialError(SsoUserException(it), isCurrentPassword = false)
            }
            throw e
        }
    }

    override suspend fun authByPhone(data: AuthEntity.Phone): MfaTokenEntity {
        // The phone number is stored before the request, so it remains stored even if the request
        // fails.
        sessionMemory.setPhone(data.phone)
        return try {
            val mfaToken = api.token(data)
            sessionMemory.setMfaToken(mfaToken)
            mfaToken
        } catch (e: ServerException) {
            throw mapAuthError(e)
        }
    }

    /**
     * Exposes a read-only view. A new collector immediately receives the last value passed to
     * setRememberMe, if any.
     */
    override fun getEventsFlow() = authStateChannel.asSharedFlow()

    override suspend fun verifyPassword(credentials: AuthEntity.Password): AuthResponseEntity {
        return try {
            api.changeCardPassword(credentials)
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override suspend fun sendOtp(accessToken: String?) {
        // An explicit access token takes priority. Without one, a cached token is required, or
        // requireNotNull throws.
        val bearerToken = accessToken?.let { BearerEntity.of(it).value }
            ?: BearerEntity.of(requireNotNull(sessionManager.token)).value
        // The cache is invalidated before the request, so it is cleared even when the logout call
        // fails.
        sessionManager.invalidate()
        api.logout(bearerToken)
    }

    override suspend fun authByEmailAddress(email: AuthEntity.Email): MfaTokenEntity {
        return try {
            api.token(email).apply {
                sessionMemory.setMfaToken(this)
                if (emailRecoverySession.isNullOrBlank().not()) {
                    sessionMemory.sessionId = emailRecoverySession
                }
            }
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }

    override suspend fun authByCardPan(credentials: AuthEntity.CardPan): AuthResponseEntity {
        return try {
            api.token(credentials).also(::handleCredentialChange)
        } catch (e: ServerException) {
            throw mapAuthError(e)
        }
    }

    override suspend fun recoverAccessByEmail(email: AuthEntity.RecoveryAccessViaEmail): MfaTokenEntityV3 {
        return try {
            // Only the token value is copied into the MfaTokenEntity type that session storage
            // holds.
            api.sendOtpCodeForRecoveryByEmail(email).also { mfaTokenEntity ->
                sessionMemory.setMfaToken(MfaTokenEntity(value = mfaTokenEntity.value))
            }
        } catch (e: ServerException) {
            throw mapAuthError(e)
        }
    }

    override suspend fun getUserByLogin(login: String): SetPasswordResponseEntity {
        return try {
            // Field errors are mapped as new-credential errors, just as in updateCredentials.
            rmcpOauthApi.setPassword(SetPasswordRequestDto(login))
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let {
                rethrowCredentialError(SsoUserException(it), isCurrentPassword = false)
            }
            throw e
        }
    }

    override suspend fun authWithPasswordStep(credentials: AuthEntity.Password): AuthResponseEntity {
        return try {
            api.token(credentials).also(::handleCredentialChange)
        } catch (e: ServerException) {
            // Status 489 is checked first, so it maps to OutdatedVersionAppException even when the
            // body cannot be parsed.
            if (e.statusCode == APP_VERSION_OUTDATED_CODE) {
                throw OutdatedVersionAppException()
            }
            when (ErrorDescription.from(e, gson)?.errorType) {
                ErrorDescription.Type.APP_INVALID_VERSION -> throw OutdatedVersionAppException()
                ErrorDescription.Type.ACCESS_DENIED -> throw BlockedUserException()
                else -> Unit
            }
            // Reached for any other parsed type. INVALID_REQUEST is split into field errors, and
            // other types are thrown as SsoUserException.
            ErrorDescription.from(e, gson)?.let {
                rethrowCredentialError(SsoUserException(it), isCurrentPassword = false)
            }
            throw e
        }
    }

    override suspend fun checkLoginExists(codeWord: String): AuthResponseEntity {
        val mfaToken = sessionMemory.getMfaToken2().value
        val metaData = metadataProvider.buildAuthMetadata()
        // No session id is sent with code-word credentials, unlike loginWithCredentials.
        val credentials = AuthEntity.CodeWord(
            codeWord,
            mfaToken,
            metaData,
        )
        try {
            return api.token(credentials).also { authResponse ->
                sessionMemory.setMfaToken(
                    MfaTokenEntity(value = requireNotNull(authResponse.token))
                )
            }
        } catch (e: ServerException) {
            // Without a parseable error body, the original exception is rethrown.
            val errorDescription = ErrorDescription.from(e, gson) ?: throw e
            val ssoException = SsoUserException(errorDescription)
            when (ssoException.description.errorType) {
                ErrorDescription.Type.SECRET_WORD_BLOCKED -> {
                    throw CodeWordBlockedException()
                }

                ErrorDescription.Type.BAD_SECRET_WORD -> {
                    // The error's data field is parsed with gson into
                    // AccessViaEmailViewEventHandler, and its attemptsLeft() value is carried by
                    // BadCodeWordException.
                    val attemptsLeft = gson.fromJson(
                        ssoException.description.data,
                        AccessViaEmailViewEventHandler::class.java
                    ).attemptsLeft()
                    throw BadCodeWordException(attemptsLeft)
                }

                else -> throw ssoException
            }
        }
    }

    override suspend fun authByMfaCredentials(credentials: AuthEntity.MfaUsernamePassword): AuthResponseEntity {
        return try {
            // Any error mapping, including field errors, goes through mapAuthError, and no
            // current-password check is made.
            api.token(credentials).also(::handleCredentialChange)
        } catch (e: ServerException) {
            val sso = mapAuthError(e)
            throw sso
        }
    }

    override suspend fun checkEmailsAvailable(body: CheckForAvailableEmailsRequest): CheckForAvailableEmailsResponse {
        return try {
            val resp = api.checkForAvailableEmails(body)
            // The MFA token from the response is stored before returning, so later code-word or
            // login steps can read it from session memory.
            sessionMemory.setMfaToken(MfaTokenEntity(resp.mfaToken))
            resp
        } catch (e: ServerException) {
            ErrorDescription.from(e, gson)?.let { throw SsoUserException(it) }
            throw e
        }
    }
}
