/*
 * Routes each RestApi call to mockRestApi or restApi. isDemo.isEnabled() is checked on every call,
 * so a change to demo mode takes effect on the next request without rebuilding this object.
 */
package pelbedex.api

import ru.telvoro.pelbedex.data.api.RestApi
import ru.telvoro.pelbedex.data.network.dto.NewTariffRequestDto
import ru.telvoro.core.model.DemoMode

/**
 * Демо-режим.
 */
class DemoSwitchingRestApi(
    val restApi: RestApi,
    val mockRestApi: RestApi,
    val isDemo: DemoMode,
) : RestApi {
    override suspend fun getTariffs(scope: String) = if (isDemo.isEnabled()) {
        mockRestApi.getTariffs(scope)
    } else {
        restApi.getTariffs(scope)
    }

    override suspend fun changeTariff(request: NewTariffRequestDto) = if (isDemo.isEnabled()) {
        mockRestApi.changeTariff(request)
    } else {
        restApi.changeTariff(request)
    }
}
