/*
 * Implements RestApi by routing each of the four overridden calls either to the real RestApi from
 * NetworkActions or to a MockingRestApi wrapping that same instance. The choice depends on
 * DemoMode at the moment of the call.
 */
package pelbezo.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.pelbezo.NetworkActions
import ru.telvoro.pelbezo.data.network.api.RestApi
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Fetched once at construction, and both paths share it.
     */
    private val realRestApi: RestApi = networkActions.getRestApi()
    private val mockRestApi: RestApi = MockingRestApi(autoTestMocker, realRestApi)

    // In demo mode requests go through the mocking wrapper
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else realRestApi

    override suspend fun requestManager() = selectApi().requestManager()
    override suspend fun getManager() = selectApi().getManager()
    /**
     * The feedback entity is passed through unchanged to whichever API is selected.
     */
    override suspend fun sendFeedback(feedbackEntity: FeedbackEntity) = selectApi().sendFeedback(feedbackEntity)
    override suspend fun getNotification() = selectApi().getNotification()
}
