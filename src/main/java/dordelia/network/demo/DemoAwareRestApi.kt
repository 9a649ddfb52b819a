/*
 * One class plays two roles, chosen by the constructor and recorded in i. As a switch (i == 1),
 * each call reads DemoMode.isEnabled and forwards either to the real RestApi or to an inner
 * instance built in mock mode. In mock mode (i == 0), each call fetches mock data through the
 * BehaviorDelegate and hands a return lambda to returns. The three fields are typed Any and cast
 * on every use, so their meaning always depends on i.
 */
package dordelia.network.demo

import android.content.Context
import kotlinx.serialization.json.Json
import app.lambdas.ReturnsLambda
import app.mock.fetchMockData
import app.mock.returns
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.core.model.DemoMode
import ru.telvoro.dordelia.NetworkActions
import ru.telvoro.dordelia.data.network.api.RestApi
import ru.telvoro.dordelia.data.network.dto.FundDto
import ru.telvoro.dordelia.data.network.dto.StrategyDto

class DemoAwareRestApi : RestApi {
    // 0 — ответы из моков, 1 — переключение между демо и non-demo
    val i: Int

    // контекст приложения (i == 0) или объект, переключающий между демо и non-demo (i == 1)
    val contextOrDemoMode: Any

    // json (i == 0) или объект для обращения в non-demo режиме (i == 1)
    val jsonOrRestApi: Any

    // делегат моков (i == 0) или объект для обращения в demo режиме (i == 1)
    val delegateOrMockApi: Any

    /**
     * Builds the inner mock-mode instance eagerly, passing getClient() as its Json argument and
     * the mock delegate. The demo side therefore exists even while demo mode is off.
     */
    constructor(
        context: Context,
        networkActions: NetworkActions,
        isDemo: DemoMode,
    ) {
        i = 1
        contextOrDemoMode = isDemo
        jsonOrRestApi = networkActions.getRestApi()
        delegateOrMockApi = DemoAwareRestApi(context, networkActions.getClient(), networkActions.getMockDelegate())
    }

    constructor(
        appContext: Context, json: Json, delegate: BehaviorDelegate<RestApi>,
    ) {
        i = 0
        contextOrDemoMode = appContext
        jsonOrRestApi = json
        delegateOrMockApi = delegate
    }

    override suspend fun getAllFunds(): List<FundDto> {
        // Only i == 0 takes the mock path. Every other value is treated as switch mode and
        // forwards the call unchanged.
        return when (i) {
            // The mock result for funds is wrapped by DemoSwitchLambda with flag 1, which produces
            // a MockResponseLambda with flag 0.
            0 -> fetchMockData({ it.getAllFunds() }, delegateOrMockApi as BehaviorDelegate<RestApi>)
                .returns(DemoSwitchLambda(this, 1))

            else -> (if ((contextOrDemoMode as DemoMode).isEnabled) delegateOrMockApi as DemoAwareRestApi
            else jsonOrRestApi as RestApi).getAllFunds()
        }
    }

    override suspend fun getAllStrategies(
        accountNumber: String,
    ): List<StrategyDto> {
        return when (i) {
            0 -> fetchMockData({
                it.getAllStrategies(accountNumber)
            }, delegateOrMockApi as BehaviorDelegate<RestApi>)
                .returns(ReturnsLambda(5, accountNumber, this))

            else -> (if ((contextOrDemoMode as DemoMode).isEnabled) delegateOrMockApi as DemoAwareRestApi
            else jsonOrRestApi as RestApi).getAllStrategies(accountNumber)
        }

    }

    override suspend fun getAllStrategiesV2(accountNumber: String): List<StrategyDto> {
        return when (i) {
            0 -> fetchMockData({
                it.getAllStrategiesV2(accountNumber)
            }, delegateOrMockApi as BehaviorDelegate<RestApi>)
                .returns(DemoSwitchLambda(this, 0))

            else -> (if ((contextOrDemoMode as DemoMode).isEnabled) delegateOrMockApi as DemoAwareRestApi
            else jsonOrRestApi as RestApi).getAllStrategiesV2(accountNumber)
        }
    }
}
