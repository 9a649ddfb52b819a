/*
 * Drives the SMS step of access recovery. It requests a code with the session MFA token and keeps
 * the resend wait in the session. It then sends the entered code to the email recovery endpoint
 * and moves on to setting a password. getResendTimeout reports a non-zero value only after
 * requestSmsCode has run, and verifySmsCode needs recoveryEmail already set in the session.
 */
package app.auth

import app.auth5.SsoSessionStorage
import java.util.concurrent.TimeUnit
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.presentation.model.SetPasswordBackPressStrategy
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.navigation.Router
import auth2.AuthMethod

internal class SmsInteractorImpl(
    private val repository: SsoRepository,
    private val router: Router,
    private val sessionMemory: SsoSessionStorage,
    private val metadataProvider: AuthMetadataProvider
) : SmsInteractor {

    override suspend fun requestSmsCode(): Long {
        val result = repository.authByMfaToken(mfaToken = sessionMemory.mfaToken)
        val awaitTimeEntity = AwaitTimeEntity(result.await)
        sessionMemory.awaitTime = awaitTimeEntity
        // The server wait is in seconds and callers get milliseconds, for example an await of 60
        // becomes 60000.
        return TimeUnit.SECONDS.toMillis(awaitTimeEntity.await)
    }

    override fun getResendTimeout(): Long {
        // Zero until a code has been requested.
        val timeoutSeconds = sessionMemory.awaitTime?.await ?: 0L
        return TimeUnit.SECONDS.toMillis(timeoutSeconds)
    }

    override suspend fun verifySmsCode(code: String) {
        this.repository.recoverAccessByEmail(
            auth = AuthEntity.RecoveryAccessViaEmail(
                code = code,
                mfaToken = sessionMemory.mfaToken.value,
                metadata = metadataProvider.buildAuthMetadata(),
                recoveryIdentifier = sessionMemory.recoveryEmail!!
            )
        ).let { mfaTokenEntity ->
            sessionMemory.mfaToken = MfaTokenEntity(requireNotNull(mfaTokenEntity.value))
            router.openSetPasswordFlow(
                authMethod = AuthMethod.EMAIL_OTP,
                flowType = SetPasswordFlowTypeEntity.Recovery(
                    backPressStrategy = SetPasswordBackPressStrategy.PHONE
                )
            )
        }
    }
}
