/*
 * Wraps a RestApi for autotests. Before each call to either method, it registers a path mock for
 * that delegate method that answers with status 200 and a JSON file, then calls the delegate. A
 * registration result that is not a GarroNiaMock makes the cast throw ClassCastException.
 */
package valnodex

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.transferbyphonewidget.data.network.api.RestApi

/**
 * RestApi decorator, registers mocks for methods with the [getPuhSbpZenbeTraByPhone] and [getSettingsV2]
 */
class MockingRestApi(
    private val delegate: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getPuhSbpZenbeTraByPhone() =
        (autoTestMocker.registerPathMock(delegate::getPuhSbpZenbeTraByPhone) as GarroNiaMock)
            .respondOk(200, "valnodex_v2_last_transfers.json")
            .let { delegate.getPuhSbpZenbeTraByPhone() }

    override suspend fun getSettingsV2() =
        (autoTestMocker.registerPathMock(delegate::getSettingsV2) as GarroNiaMock)
            .respondOk(200, "valnodex_v2_settings.json")
            .let { delegate.getSettingsV2() }
}
