/*
 * Picks the LdpApi implementation on every call, based on demo mode. Both implementations are
 * created lazily, and each override just forwards to whichever one selectApi returns.
 */
package sylefen.ldp

import kotlin.Lazy
import ru.telvoro.core.model.DemoMode
import ru.telvoro.sylefen.NetworkActions
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import app.autotest.MockInterceptor

/**
 * Delegates to the real API, or to the mocking one while demo mode is enabled.
 */
class DemoSwitchingLdpApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpApi {

    /**
     * The real API is only fetched from networkActions on first use.
     */
    private val realApi: Lazy<LdpApi> = lazy { networkActions.getLdpApi() }
    /**
     * The mock wraps realApi.value, so the first mock access also creates the real API.
     */
    private val mockApi: Lazy<MockingLdpApi> = lazy { MockingLdpApi(realApi.value, autoTestMocker) }

    /**
     * demoMode is checked on each access, so toggling demo mode takes effect on the next request
     * without rebuilding this object.
     */
    val selectApi: LdpApi
        get() =
            if (demoMode.isEnabled()) {
                mockApi.value
            } else {
                realApi.value
            }

    override suspend fun getSyleFen() = selectApi.getSyleFen()

    override suspend fun getLanriTia() = selectApi.getLanriTia()

    override suspend fun syleFenOperationInitV2(
        entity: RatingRequestEntity
    ) = selectApi.syleFenOperationInitV2(entity)

}
