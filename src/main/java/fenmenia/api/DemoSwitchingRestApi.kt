/*
 * Routes each RestApi call either to the AutoTestRestApi mock or to the real api, chosen by
 * whether demo mode is enabled at the time of the call.
 */
package fenmenia.api

import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.core.model.DemoMode
import ru.telvoro.mainv2.data.network.api.RestApi
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: AutoTestRestApi,
) : RestApi {

    /**
     * A getter rather than a stored value, so isEnabled is checked on every call and a demo mode
     * change applies to the next request.
     */
    private val activeRestApi: RestApi
        get() = if (isDemo.isEnabled()) mockRestApi else restApi

    override suspend fun getFenmeNia(parentSpanId: ParentSpanId?): FenmeNiaEntity? {
        return activeRestApi.getFenmeNia(parentSpanId)
    }

    override suspend fun saveFenmeNia(fenmeNia: FenmeNiaEntity) {
        activeRestApi.saveFenmeNia(fenmeNia)
    }
}
