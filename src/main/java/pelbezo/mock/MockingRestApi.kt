/*
 * Each override registers a path mock keyed by the matching RestApi method reference, casts it to
 * GarroNiaMock or Mock, and queues canned responses. Only after that does it call the wrapped API,
 * because let runs after the mock setup.
 */
package pelbezo.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.pelbezo.data.network.api.RestApi
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

// Registers mocked responses for each endpoint, then delegates to the real API
class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    /**
     * apply returns the mock itself, and let discards it, so the result is that of the real
     * requestManager call.
     */
    override suspend fun requestManager() =
        (autoTestMocker.registerPathMock(restApi::requestManager) as GarroNiaMock)
            .apply {
                // Three responses are registered for this path: a 201, a 400, and one from
                // respondWithStatus with its status left at the parameter default.
                respond(201, "{}")
                respond(400, "{}")
                respondWithStatus(body = "{}")
            }
            .let { restApi.requestManager() }

    override suspend fun getManager() =
        (autoTestMocker.registerPathMock(restApi::getManager) as GarroNiaMock)
            .apply {
                // Five JSON fixtures are registered through respondError, each with code 200,
                // followed by a 400 with an empty object body.
                respondError(200, "pelbezo_current.json")
                respondError(200, "pelbezo_backup.json")
                respondError(200, "pelbezo_no.json")
                respondError(200, "pelbezo_need_manager.json")
                respondError(200, "pelbezo_no_backup.json")
                respond(400, "{}")
            }
            .let { restApi.getManager() }

    /**
     * The result is cast to the base Mock type, and respondWithStatus is called directly rather
     * than inside apply. let then ignores its return value.
     */
    override suspend fun sendFeedback(feedbackEntity: FeedbackEntity) =
        (autoTestMocker.registerPathMock(restApi::sendFeedback) as Mock)
            .respondWithStatus(body = "{}")
            .let { restApi.sendFeedback(feedbackEntity) }

    override suspend fun getNotification() =
        (autoTestMocker.registerPathMock(restApi::getNotification) as GarroNiaMock)
            .apply {
                // Two fixtures with code 200 are registered for the notification path.
                respondError(200, "pelbezo_count.json")
                respondError(200, "pelbezo_no_count.json")
            }
            .let { restApi.getNotification() }

}
