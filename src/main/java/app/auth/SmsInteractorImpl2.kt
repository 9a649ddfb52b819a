/*
 * Runs the SMS-code step of login, sharing state with other steps through sessionMemory and
 * ntbTypeMemory. requestSmsCode uses the stored MFA token to ask for a code and records the
 * server's wait time, which getResendTimeout later reads back. verifySmsCode logs in with the code
 * and branches on the response: a guest stores tokens and enters the flow kept in ntbTypeMemory, a
 * user stores tokens and starts the regular entrance, and anything else either shows the
 * codeWordKey message or opens a password screen.
 */
package app.auth

import app.auth5.AuthTypeSetting
import app.auth5.SessionMemory
import java.util.concurrent.TimeUnit
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.FeatureToggleActions
import ru.telvoro.sso.OtpActions
import ru.telvoro.sso.SessionActions
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.isGuest
import ru.telvoro.sso.domain.entity.isUser
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.navigation.Router

class SmsInteractorImpl2(
    private val router: Router,
    private val appActions: AppActions,
    private val repository: SsoRepository,
    private val sessionMemory: SessionMemory,
    private val ntbTypeMemory: AuthTypeSetting,
    private val authDataStorage: AuthDataStorage,
    private val entranceInteractor: EntranceInteractor,
    private val ntbEntranceInteractor: NtbEntranceInteractor,
    private val featureToggleActions: FeatureToggleActions,
    private val sessionActions: SessionActions,
    private val otpActions: OtpActions,
    private val configsActions: ConfigsActions,
) : SmsInteractor {
    /**
     * The server wait is in seconds and is returned in milliseconds, e.g. await 60 gives 60000.
     */
    override suspend fun requestSmsCode(): Long {
        val mfaToken = sessionMemory.mfaToken
        val awaitTime: Long = repository.authByMfaToken(mfaToken).await
        val awaitTimeEntity = AwaitTimeEntity(awaitTime)
        // Saved so getResendTimeout can report the same wait without another request.
        sessionMemory.awaitTime = awaitTimeEntity
        return TimeUnit.SECONDS.toMillis(awaitTimeEntity.await)
    }

    override fun getResendTimeout(): Long {
        // Before any code has been requested awaitTime is null, so the timeout is 0 ms.
        val awaitTime = sessionMemory.awaitTime?.await ?: 0
        return TimeUnit.SECONDS.toMillis(awaitTime)
    }

    override suspend fun verifySmsCode(code: String) {
        // When the config feature is off no OTP validation happens and null is sent as otp.
        val otp = if (configsActions.isFeatureEnabled()) {
            otpActions.validateOtp(code)
        } else {
            null
        }
        val authResponse = repository.loginWithCredentials(
            code = code,
            otp = otp,
        )

        when {
            // The guest check runs first, so a response matching both guest and user takes the
            // guest path.
            authResponse.isGuest -> {
                storeTokens(authResponse)
                featureToggleActions.fetchFeatureToggles()
                sessionMemory.shouldCheckNotifications = true
                // Throws IllegalArgumentException if no auth flow type was stored, after tokens
                // are already saved.
                ntbEntranceInteractor.enterWithAuthFlow(requireNotNull(ntbTypeMemory.authFlowType))
            }
            authResponse.isUser -> {
                storeTokens(authResponse)
                sessionMemory.shouldCheckNotifications = true
                entranceInteractor.start()
            }
            else -> {
                // A non-null codeWordKey ends verification with a message and no password screen.
                val errorMessage = authResponse.codeWordKey
                if (errorMessage != null) {
                    router.showMessage(errorMessage)
                    return
                }

                // A missing allowedRecovery is treated as true.
                val isPinConfigRequired = authResponse.allowedRecovery ?: true
                // Any value other than EXIST, including null, yields AlreadyClient.
                val passwordType = if (ntbTypeMemory.authFlowType != AuthFlowType.EXIST) {
                    PasswordScreenType.AlreadyClient
                } else {
                    PasswordScreenType.Standard
                }
                router.openPasswordScreen(passwordType, isPinConfigRequired)
            }
        }
    }

    /**
     * The refresh token is written and the session loaded before token and expiresIn are checked,
     * so a null in either throws after those writes.
     */
    private suspend fun storeTokens(authResponse: AuthResponseEntity) {
        authDataStorage.refreshToken = authResponse.refreshToken
        appActions.loadSession()
        val token = requireNotNull(authResponse.token)
        sessionActions.saveSession(
            expiresIn = requireNotNull(authResponse.expiresIn).toInt(),
            token = token,
            isShortSession = false,
        )
    }
}
