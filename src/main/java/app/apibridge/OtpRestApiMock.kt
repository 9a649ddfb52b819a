/*
 * Implements the OTP RestApi for automated tests by wrapping a real RestApi. Each method first
 * registers a path mock for its own method with the MockInterceptor and sets a status and a
 * response on it. It then forwards the same arguments to the wrapped restApi and returns that
 * result. The method reference passed to registerPathMock names the call being made, so each
 * override must pass the reference for its own method.
 */
package app.apibridge

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import methodrefs.UnaryApiMethodReference
import ru.telvoro.otpv2.data.network.api.RestApi
import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.entity.OtpSessionEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity

class OtpRestApiMock(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi,
) : RestApi {

    /**
     * The cast to GarroNiaMock throws if registerPathMock returns another type. let discards the
     * configured mock and returns only the delegated call's result.
     */
    override suspend fun send(entity: OtpSessionEntity) =
        (autoTestMocker.registerPathMock(UnaryApiMethodReference(restApi, 10)) as GarroNiaMock)
            .respondOk(200, "otp_send.json")
            .let { restApi.send(entity) }

    /**
     * ApiMethodReference index 0 resolves to otpv2 RestApi.validate, the same method this override
     * then calls.
     */
    override suspend fun validate(entity: ValidateCodeEntity, id: String) =
        (autoTestMocker.registerPathMock(ApiMethodReference(restApi, 0)) as GarroNiaMock)
            .respondOk(200, "otp_verify.json")
            .let { restApi.validate(entity, id) }

    /**
     * Unlike send and validate, this passes the literal body "{}" through respondWithStatus
     * instead of naming a JSON file.
     */
    override suspend fun activate(
        entity: OtpDeviceActivationEntity,
        hash: String?,
        plainPin: String?,
    ) = (autoTestMocker.registerPathMock(TernaryApiMethodReference(restApi, 0)) as GarroNiaMock)
        .respondWithStatus(200, "{}")
        .let { restApi.activate(entity, hash, plainPin) }

    /**
     * Returns Unit without registering a mock or calling restApi, so this method makes no request.
     */
    override suspend fun updatePushTokenUnauthorized(
        phone: String,
        entity: OtpPushTokenUpdateEntity,
    ) = Unit

    override suspend fun markPushAsReceived(pushId: Long) =
        (autoTestMocker.registerPathMock(UnaryApiMethodReference(restApi, 9)) as GarroNiaMock)
            .respondWithStatus(200, "{}")
            .let { restApi.markPushAsReceived(pushId) }

    override suspend fun changeNotificationAvailability(disabled: Boolean) =
        (autoTestMocker.registerPathMock(UnaryApiMethodReference(restApi, 8)) as GarroNiaMock)
            .respondWithStatus(200, "{}")
            .let { restApi.changeNotificationAvailability(disabled) }

}
