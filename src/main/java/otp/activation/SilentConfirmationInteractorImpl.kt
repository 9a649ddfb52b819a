/*
 * Silently confirms an OTP session with no user input: for RSA sessions it sends a code, passes
 * the code from the send result straight back for validation, and reports the outcome as an
 * OtpSessionStatus. confirm drives the sequence, while sendCode and validateCode each wrap any
 * failure in an OtpServerException tagged with the failing step. Every failure, including an
 * unsupported type, is passed to crashlytics and returned as an Error status rather than thrown.
 */
package otp.activation

import com.bumptech.glide.load.engine.s_2
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.otpv2.domain.entity.OtpType
import ru.telvoro.otpv2.domain.entity.SendCodeInfoEntity
import ru.telvoro.otpv2.domain.entity.SendParamsEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.entity.ValidateParamsEntity
import ru.telvoro.otpv2.domain.interactor.OtpSilentConfirmationInteractor
import ru.telvoro.otpv2.infrastructure.exception.OtpServerException
import ru.telvoro.otpv2.infrastructure.exception.OtpSilentConfirmationUnsupportedException

class SilentConfirmationInteractorImpl(
    private val confirmationInteractor: s_2,
    private val crashlytics: Crashlytics
) : OtpSilentConfirmationInteractor {

    override suspend fun confirm(
        otpInformationEntity: OtpInformationEntity,
        otpConfigsEntity: OtpConfigsEntity
    ) = run {
        val otpType = otpInformationEntity.otpType
        val otpSessionId = otpInformationEntity.otpSessionId
        val operationName = otpInformationEntity.operationName.orEmpty()

        try {
            // Non-RSA types go straight to the catch below, so they yield an Error status without
            // any server call.
            if (otpType != OtpType.RSA) throw OtpSilentConfirmationUnsupportedException()

            sendCode(otpType, otpSessionId).also {
                // Validation must follow sending, because it needs the code carried in the send
                // result.
                validateCode(otpType, it, otpSessionId, otpConfigsEntity)
            }

            OtpSessionStatus.Confirmed(
                otpSessionId,
                otpType.name,
                operationName,
                otpInformationEntity.details.success
            )
        } catch (e: Throwable) {
            crashlytics.processException(e)
            OtpSessionStatus.Error(e, otpType.name, operationName)
        }
    }

    suspend fun sendCode(otpType: OtpType, otpSessionId: String) = try {
        confirmationInteractor.d(SendParamsEntity(otpType, otpSessionId))
    } catch (e: Throwable) {
        // Any error from the send call is rethrown tagged with the SEND step, so the Error status
        // records which step failed.
        throw OtpServerException(OtpStep.SEND, e)
    }

    suspend fun validateCode(
        otpType: OtpType,
        sendCodeEntity: SendCodeInfoEntity,
        otpSessionId: String,
        entity: OtpConfigsEntity,
    ) {
        try {
            // requireNotNull throws if the send result has no otp or code, and that failure is
            // reported as a VALIDATE-step error.
            val validateParams = ValidateParamsEntity(
                ValidateCodeEntity(requireNotNull(sendCodeEntity.otp?.code), otpSessionId),
                otpType,
                entity.cachesToDrop
            )

            confirmationInteractor.e(validateParams)
        } catch (e: Throwable) {
            throw OtpServerException(OtpStep.VALIDATE, e)
        }
    }
}
