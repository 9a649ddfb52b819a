/*
 * Implements the OTP repository by forwarding each call to RestApi, one API method per operation.
 * Only device activation adds logic: it turns server validation errors with known RSA key codes
 * into dedicated OTP exceptions and rethrows any other error unchanged.
 */
package otp.impl

import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.otpv2.data.network.api.RestApi
import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.entity.OtpSessionEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.repo.OtpRepository
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaNotExpiredException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaRevokedException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaRotationException

class OtpRepositoryImpl(private val api: RestApi) : OtpRepository {

    override suspend fun updatePushToken(token: String, entity: OtpPushTokenUpdateEntity) {
        api.updatePushTokenUnauthorized(token, entity)
    }

    override suspend fun setPushEnabled(enabled: Boolean) {
        api.changeNotificationAvailability(enabled)
    }

    /**
     * Returns whatever api.send returns, while the other methods have block bodies and return
     * Unit.
     */
    override suspend fun submitSession(entity: OtpSessionEntity) = api.send(entity)

    /**
     * otp and deviceId may be null and are handed to the API as they are.
     */
    override suspend fun activateDevice(entity: OtpDeviceActivationEntity, otp: String?, deviceId: String?) {
        try {
            api.activate(entity, otp, deviceId)
        } catch (e: ServerValidationException) {
            // Known RSA key error codes are mapped to dedicated exceptions
            when (e.errorCode) {
                // An expired key maps to OtpRsaRotationException, keeping it distinct from the
                // not-expired and revoked cases.
                ERROR_CODE_RSA_EXPIRED -> throw OtpRsaRotationException()
                ERROR_CODE_RSA_NOT_EXPIRED -> throw OtpRsaNotExpiredException()
                ERROR_CODE_RSA_REVOKED -> throw OtpRsaRevokedException()
                else -> throw e
            }
        }
    }

    override suspend fun validateCode(entity: ValidateCodeEntity, otp: String) {
        api.validate(entity, otp)
    }

    /**
     * Polling here consists only of reporting the push id as received; nothing is returned.
     */
    override suspend fun pollSessionStatus(pushId: Long) {
        api.markPushAsReceived(pushId)
    }
}

/**
 * Matched exactly against ServerValidationException.errorCode in activateDevice; any other code is
 * rethrown as the original exception.
 */
private const val ERROR_CODE_RSA_EXPIRED = "RSA_KEY_EXPIRED"
private const val ERROR_CODE_RSA_NOT_EXPIRED = "RSA_KEY_NOT_EXPIRED"
private const val ERROR_CODE_RSA_REVOKED = "RSA_KEY_REVOKED"
