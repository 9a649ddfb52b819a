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
     * The mock is registered before the real call, so that call is answered from authorize.json.
     * The cast throws ClassCastException if registerPathMock returns another kind of mock. The run
     * block returns the delegated result.
     */
    override suspend fun authorize(
        clientId: String,
        redirectUri: String,
        authParams: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::authorize) as GarroNiaMock).respondOk(200, "authorize.json")
        restApi.authorize(clientId, redirectUri, authParams)
    }

    override suspend fun chain(
        flowId: String,
        redirectUri: String,
        autoLoginCard: String?,
        params: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::chain) as GarroNiaMock).respondOk(200, "chain_init.json")
        restApi.chain(flowId, redirectUri, autoLoginCard, params)
    }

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
        clientId: String,
        guestRegistrationDetails: GuestRegistrationDetailsEntity
    ) {
        // Only a status with an empty body is stubbed here, so no cast is needed. The same holds
        // for setUserPassword.
        autoTestMocker.registerPathMock(restApi::registerUser).respondWithStatus(body = "")
        restApi.registerUser(clientId, guestRegistrationDetails)
    }

    override suspend fun requestOtp(clientId: String, deliveryType: String?) = run {
        (autoTestMocker.registerPathMock(restApi::requestOtp) as GarroNiaMock).respondOk(200, "send_otp.json")
        restApi.requestOtp(clientId, deliveryType)
    }

    override suspend fun setUserPassword(
        userId: String,
        passwordDetails: SetPasswordDto
    ) {
        autoTestMocker.registerPathMock(restApi::setUserPassword).respondWithStatus(body = "")
        restApi.setUserPassword(userId, passwordDetails)
    }

    override suspend fun token(
        clientId: String,
        redirectUri: String,
        tokenParams: Map<String, String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::token) as GarroNiaMock).respondOk(200, "token.json")
        restApi.token(clientId, redirectUri, tokenParams)
    }
}
