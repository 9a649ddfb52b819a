/*
 * Routes each RestApi call to the mock api when demo mode is enabled and to the real api
 * otherwise. The mode is checked on every call, so switching demo mode takes effect on the next
 * request.
 */
package app.network.demo

import ru.telvoro.dranevia.data.network.api.RestApi
import ru.telvoro.dranevia.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.core.model.DemoMode

public class TopUpDemoRestApi(
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
    private val isDemo: DemoMode,
) : RestApi {
    override suspend fun getTopUpInfo() = when {
        isDemo.isEnabled() -> mockRestApi
        else -> restApi
    }.getTopUpInfo()

    override suspend fun transfer(
        transferCreateRequestEntity: OnlineTransferCreateRequestEntity,
    ) = when {
        isDemo.isEnabled() -> mockRestApi
        else -> restApi
    }.transfer(transferCreateRequestEntity)
}
