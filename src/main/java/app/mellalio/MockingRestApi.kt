package app.mellalio

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.mellalio.data.network.api.RestApi
import ru.telvoro.mellalio.data.network.dto.MellaLioResponseDto

/**
 * [ru.telvoro.mellalio.data.network.api.RestApi] для демо-режима:
 * перед каждым запросом регистрирует мок ответа.
 * */
class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The mock is registered before the real call so that this call is answered with an empty JSON
     * object.
     */
    override suspend fun bottomSheetShown(id: Long) {
        autoTestMocker
            .registerPathMock(restApi::bottomSheetShown)
            .respond(body = "{}")
        restApi.bottomSheetShown(id)
    }

    /**
     * The kind 0 reference carries the getMellaLio metadata. The cast fails if the
     * registered mock is not a GarroNiaMock.
     */
    override suspend fun getMellaLio(): MellaLioResponseDto? {
        (autoTestMocker
            .registerPathMock(ReceiverDispatchFunction(restApi, 0)) as GarroNiaMock)
            .respondOk(200, "offer_bottomsheet_null_response.json")
        return restApi.getMellaLio()
    }
}
