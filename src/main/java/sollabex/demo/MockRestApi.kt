/*
 * Wraps a RestApi so that every method first registers, on the MockInterceptor, a 200 response
 * keyed by the matching method reference of the wrapped API, then delegates to that API with the
 * same arguments. The response argument is a JSON file name for four calls and empty for the other
 * three. Registration comes before the delegate call so the mock is in place when the request is
 * made.
 */
package sollabex.demo

import app.autotest.MockInterceptor
import ru.telvoro.sollabex.data.network.api.RestApi
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity

/**
 * Обёртка над [RestApi], которая перед каждым вызовом регистрирует ответ-заглушку.
 */
internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun activateWallet(dto: OpenBraviTroAccountParamsDto) {
        autoTestMocker.registerPathMock(
            restApi::activateWallet
        ).respondOk(200, "")
        restApi.activateWallet(dto)
    }

    /**
     * run lets the expression body return the delegate's result after the registration step.
     */
    override suspend fun checkCompliance() = run {
        autoTestMocker.registerPathMock(
            restApi::checkCompliance
        ).respondOk(200, "digital_ruble_compliance.json")
        restApi.checkCompliance()
    }

    override suspend fun getEsiaUrl() = run {
        autoTestMocker.registerPathMock(
            restApi::getEsiaUrl
        ).respondOk(200, "digital_ruble_esia_permission.json")
        restApi.getEsiaUrl()
    }

    override suspend fun getInitialRegistrationData() = run {
        autoTestMocker.registerPathMock(
            restApi::getInitialRegistrationData
        ).respondOk(200, "digital_ruble_create_initial_data.json")
        restApi.getInitialRegistrationData()
    }

    override suspend fun getLicense() = run {
        autoTestMocker.registerPathMock(
            restApi::getLicense
        ).respondOk(200, "digital_ruble_license.json")
        restApi.getLicense()
    }

    override suspend fun updateClientCertStatus() {
        autoTestMocker.registerPathMock(
            restApi::updateClientCertStatus
        ).respondOk(200, "")
        restApi.updateClientCertStatus()
    }

    /**
     * Registers an empty body, yet still returns whatever the delegate returns.
     */
    override suspend fun updateEsiaStatus(entity: UpdateEsiaStatusEntity) = run {
        autoTestMocker.registerPathMock(
            restApi::updateEsiaStatus
        ).respondOk(200, "")
        restApi.updateEsiaStatus(entity)
    }
}
