/*
 * Wraps the digital-ruble password RestApi for demo runs. Each call first registers a canned reply
 * on the MockInterceptor, keyed by the matching function reference of the wrapped API, and only
 * then makes the same call on that API. The two data methods use respondOk with a named JSON file,
 * while updateClientCertStatus uses respond with HTTP 200 and an empty string. If registerPathMock
 * returns anything other than a GarroNiaMock, the cast throws ClassCastException before any
 * request is made.
 */
package bravitro.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.digitalrublepassword.data.network.api.RestApi

// Registers a canned response for each call before delegating to the real API.
internal class BraviTroMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getLicense() = run {
        (autoTestMocker.registerPathMock(restApi::getLicense) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "digital_ruble_license.json")
        restApi.getLicense()
    }

    override suspend fun getPasswordRecoveryData() = run {
        (autoTestMocker.registerPathMock(restApi::getPasswordRecoveryData) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "digital_ruble_password_recovery_data.json")
        restApi.getPasswordRecoveryData()
    }

    override suspend fun updateClientCertStatus() {
        (autoTestMocker.registerPathMock(restApi::updateClientCertStatus) as GarroNiaMock)
            .respond(HttpURLConnection.HTTP_OK, "")
        return restApi.updateClientCertStatus()
    }

}
