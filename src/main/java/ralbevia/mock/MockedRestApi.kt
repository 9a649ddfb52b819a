/*
 * Wraps a real RestApi so that each call first registers a canned response for that endpoint on
 * the MockInterceptor and then makes the real call.
 */
package ralbevia.mock

import app.autotest.MockInterceptor
import retrofit2.Response
import ru.telvoro.ixvinor.data.network.api.RestApi
import ru.telvoro.ixvinor.data.network.dto.SubscriptionDto
import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity
import ru.telvoro.core.network.interceptor.test.mock.Mock

class MockedRestApi(
    private val mocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    override suspend fun getSubscription(): SubscriptionDto {
        // Registered again on every call, before the request, with status 200 and the JSON body
        // from the subscription asset.
        mocker.registerPathMock(restApi::getSubscription)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "subscription.json",)

        return restApi.getSubscription()
    }

    override suspend fun changeNotification(subscriptionNotificationEntity: SubscriptionNotificationEntity): Response<Unit> {
        // Answers the notification change with an empty body.
        mocker.registerPathMock(restApi::changeNotification)
            .respond(body = "")

        return restApi.changeNotification(subscriptionNotificationEntity)
    }
}
