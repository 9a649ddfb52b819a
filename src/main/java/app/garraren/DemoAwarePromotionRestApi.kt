/*
 * Sends each promotion REST call either to the live API from NetworkActions or to a mocking
 * wrapper around that same live API. The demo mode flag decides which, separately for each call.
 */
package app.garraren

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.eldalin.NetworkActions
import ru.telvoro.eldalin.data.network.api.RestApi
import ru.telvoro.eldalin.data.network.model.PromotionBallDto
import ru.telvoro.eldalin.domain.entity.PromotionFeedbackEntity

internal class DemoAwarePromotionRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val liveApi: RestApi = networkActions.getRestApi()
    /**
     * The mock wraps liveApi, so demo calls still reach the live API once the canned responses are
     * registered.
     */
    private val mockApi: RestApi = MockingPromotionRestApi(liveApi, autoTestMocker)

    /**
     * This is read on every call, so a change to demo mode affects the next call without
     * rebuilding this object. Both targets are created once, at construction.
     */
    private val delegate: RestApi
        get() = if (isDemo.isEnabled()) mockApi else liveApi

    override suspend fun isPromotionAvailable() = delegate.isPromotionAvailable()

    override suspend fun enablePromotion() = delegate.enablePromotion()

    override suspend fun disablePromotion() = delegate.disablePromotion()

    override suspend fun sendFeedback(feedback: PromotionFeedbackEntity, balls: List<PromotionBallDto>) =
        delegate.sendFeedback(feedback, balls)

    override suspend fun getPromotionPoints() = delegate.getPromotionPoints()
}
