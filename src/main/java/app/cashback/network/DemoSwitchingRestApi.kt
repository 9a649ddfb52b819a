package app.cashback.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.quabebex.NetworkActions
import ru.telvoro.quabebex.data.network.api.RestApi

/**
 * Обёртка над [RestApi]: в демо-режиме запросы идут через [MockingRestApi],
 * иначе — через [RestApi] из [NetworkActions].
 */
internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /** API из [NetworkActions] для обычного режима. */
    private val liveApi: RestApi = networkActions.getRestApi()

    /** API с ответами-заглушками для демо-режима. */
    private val mockApi: RestApi = MockingRestApi(
        restApi = liveApi,
        autoTestMocker = autoTestMocker,
    )

    /**
     * isDemo is checked on every call rather than once at construction, so a demo-mode change
     * applies to the next request without rebuilding this object.
     */
    override suspend fun getCategories() =
        if (isDemo.isEnabled()) mockApi.getCategories() else liveApi.getCategories()

    /**
     * Same per-call check; offerId is passed unchanged to whichever API is chosen.
     */
    override suspend fun getCashbackOffer(offerId: String) =
        if (isDemo.isEnabled()) mockApi.getCashbackOffer(offerId) else liveApi.getCashbackOffer(offerId)
}
