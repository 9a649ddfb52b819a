package app.customdetails.mock

import app.autotest.MockInterceptor
import ru.telvoro.lantato.NetworkActions
import ru.telvoro.lantato.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

/**
 * Демо-переключатель REST API: в демо-режиме запросы идут через [AutoTestRestApi]
 * с подменой ответов моками, в обычном — напрямую в [realApi].
 */
internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {

    private val realApi: RestApi = networkActions.restApi
    /**
     * The mock path wraps the same realApi, so both paths end in one real implementation.
     */
    private val autoTestApi: AutoTestRestApi = AutoTestRestApi(autoTestMocker, realApi)

    /**
     * Demo mode is checked on every call, so switching it takes effect without recreating this
     * object.
     */
    private fun activeApi(): RestApi = if (isDemo.isEnabled()) autoTestApi else realApi

    override suspend fun searchQuery(query: String, type: String) =
        activeApi().searchQuery(query, type)

    override suspend fun getDisclaimerDocument(id: String) =
        activeApi().getDisclaimerDocument(id)
}
