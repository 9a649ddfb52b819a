/*
 * Routes four deposit calls of RestApi either to the network API from NetworkActions or to a
 * MockingRestApi built over that same API and the autotest MockInterceptor, choosing per call by
 * DemoMode.
 */
package lanritec

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.velsavel.NetworkActions
import ru.telvoro.velsavel.data.network.api.RestApi
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest

internal class DemoAwareRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    val demoMode = isDemo
    /**
     * getRestApi runs only once, at construction, and this same instance is also the one handed to
     * MockingRestApi below.
     */
    val restApi: RestApi = networkActions.getRestApi()
    val demoRestApi = MockingRestApi(restApi, autoTestMocker)

    // In demo mode every call goes to the mocking API instead of the network one.
    fun resolveApi(): RestApi {
        // isEnabled is read on every call, so a change in DemoMode takes effect on the next call
        // without rebuilding this object.
        return if (demoMode.isEnabled()) {
            demoRestApi
        } else {
            restApi
        }
    }

    override suspend fun getDestinationAccounts(accountId: Long) =
        resolveApi().getDestinationAccounts(accountId)

    override suspend fun getSourceAccounts(accountId: Long) =
        resolveApi().getSourceAccounts(accountId)

    override suspend fun replenishDeposit(entity: DepositReplenishmentRequestEntity) =
        resolveApi().replenishDeposit(entity)

    override suspend fun transferDeposit(request: TaldeTroRequest) =
        resolveApi().transferDeposit(request)

}
