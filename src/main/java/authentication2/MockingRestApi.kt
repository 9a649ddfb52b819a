/*
 * Wraps a RestApi so that each call first registers a canned response with the MockInterceptor,
 * keyed by a reference to the matching method of the wrapped API. It then forwards the same
 * arguments to that API and returns its result. Most endpoints answer 200 with a named JSON file
 * through GarroNiaMock.respondOk. The two calls that return Unit use respondWithStatus with an
 * empty body instead. Registration runs on every call, so calling an endpoint twice registers its
 * mock twice.
 */
package authentication2

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.authentication.data.network.api.RestApi
import ru.telvoro.authentication.data.network.dto.SetPasswordDto
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity

// Registers an auto-test mock for each call before delegating to the real API
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The run block yields its last expression, so this override returns exactly what the wrapped
     * authorize returns.
     */
    override suspend fun authorize(
        url: String,
        xAuthSession: String?,
        params: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::authorize) as GarroNiaMock).respondOk(200, "authorize.json")
        // The mock is registered before the real call is made, so it already exists when the
        // request goes out.
        restApi.authorize(url, xAuthSession, params)
    }

    override suspend fun chain(
        url: String,
        xAuthSession: String?,
        xSignature: String?,
        params: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::chain) as GarroNiaMock).respondOk(200, "chain_init.json")
        restApi.chain(url, xAuthSession, xSignature, params)
    }

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns any other
     * mock type; the same holds for every casting method here.
     */
    override suspend fun getJwks(url: String) = run {
        (autoTestMocker.registerPathMock(restApi::getJwks) as GarroNiaMock).respondOk(200, "jwks.json")
        restApi.getJwks(url)
    }

    override suspend fun getRemoteConfigs() = run {
        (autoTestMocker.registerPathMock(restApi::getRemoteConfigs) as GarroNiaMock)
            .respondOk(200, "openid_configuration.json")
        restApi.getRemoteConfigs()
    }

    override suspend fun registerUser(
        authorization: String?,
        details: GuestRegistrationDetailsEntity
    ) {
        // There is no cast here: respondWithStatus is called directly on what registerPathMock
        // returns, with an empty body because this endpoint returns Unit.
        autoTestMocker.registerPathMock(restApi::registerUser).respondWithStatus(body = "")
        restApi.registerUser(authorization, details)
    }

    override suspend fun requestOtp(url: String, xAuthSession: String?) = run {
        (autoTestMocker.registerPathMock(restApi::requestOtp) as GarroNiaMock).respondOk(200, "send_otp.json")
        restApi.requestOtp(url, xAuthSession)
    }

    override suspend fun setUserPassword(
        authorization: String?,
        dto: SetPasswordDto
    ) {
        autoTestMocker.registerPathMock(restApi::setUserPassword).respondWithStatus(body = "")
        restApi.setUserPassword(authorization, dto)
    }

    override suspend fun token(
        url: String,
        authorization: String?,
        params: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::token) as GarroNiaMock).respondOk(200, "token.json")
        restApi.token(url, authorization, params)
    }
}
