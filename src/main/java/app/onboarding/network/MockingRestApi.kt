/*
 * Before each delegated call, registers a mock for that method's path with the interceptor, naming
 * a JSON fixture and a status code, then calls the wrapped RestApi. Unlike MockingRenameRestApi,
 * this class takes the interceptor as its first constructor parameter.
 */
package app.onboarding.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.dalberel.data.network.api.RestApi
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest

class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    /**
     * The five read calls cast the registered mock to GarroNiaMock, which throws
     * ClassCastException if the interceptor returns another Mock type.
     */
    override suspend fun getValidationData() = run {
        (autoTestMocker.registerPathMock(restApi::getValidationData) as GarroNiaMock).respondOk(200, "dalberel_validate.json")
        restApi.getValidationData()
    }

    override suspend fun getDocuments() = run {
        (autoTestMocker.registerPathMock(restApi::getDocuments) as GarroNiaMock).respondOk(200, "dalberel_documents.json")
        restApi.getDocuments()
    }

    override suspend fun getTariffs() = run {
        (autoTestMocker.registerPathMock(restApi::getTariffs) as GarroNiaMock).respondOk(200, "dalberel_tariffs.json")
        restApi.getTariffs()
    }

    override suspend fun getCountriesDictionary() = run {
        (autoTestMocker.registerPathMock(restApi::getCountriesDictionary) as GarroNiaMock).respondOk(200, "dalberel_countries.json")
        restApi.getCountriesDictionary()
    }

    override suspend fun getClientData() = run {
        (autoTestMocker.registerPathMock(restApi::getClientData) as GarroNiaMock).respondOk(200, "dalberel_client_data.json")
        restApi.getClientData()
    }

    override suspend fun createOnboardingRequestV2(request: OnboardingRequest) = run {
        // Only this call skips the cast and chains two responses, each with its own status code
        // and fixture.
        autoTestMocker.registerPathMock(restApi::createOnboardingRequestV2)
            .respondOk(403, "dalberel_request_v2_ao.json")
                .respondError(200, "dalberel_request_v2.json")
        restApi.createOnboardingRequestV2(request)
    }
}
