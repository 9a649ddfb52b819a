/*
 * Wraps a RestApi for auto-tests. Each method except blockAccess first registers canned responses
 * on the MockInterceptor, passing the wrapped API's matching method reference. It then calls that
 * same method on the wrapped API inside the run block, whose value becomes the result.
 * Registration always happens before the call in each block. blockAccess bypasses both the
 * interceptor and the wrapped API.
 */
package bravitro.mock2

import app.autotest.MockInterceptor
import retrofit2.Response
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.zalvinix.data.network.dto.BraviTroFenviRixRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusRequestDto

// Registers mocked responses for each call, then performs it through the real API.
class MockBraviTroRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The dto is ignored and an empty successful Response is returned directly, so no request is
     * made and no mock is registered.
     */
    override suspend fun blockAccess(
        dto: BraviTroFenviRixRequestDto
    ): Response<Unit> =
        Response.success(Unit)

    /**
     * Five responses are registered in written order: a 204 with an empty body, then four 200
     * files for activated, awaiting-opening, blocked and closed details.
     */
    override suspend fun getDetails() =
        autoTestMocker.registerPathMock(restApi::getDetails).run {
            respondWithStatus(
                statusCode = 204,
                body = ""
            )

            respondWithFile(
                statusCode = 200,
                path = "digital_ruble_details_activated.json"
            )

            respondWithFile(
                statusCode = 200,
                path = "digital_ruble_details_awaiting_opening.json"
            )

            respondWithFile(
                statusCode = 200,
                path = "digital_ruble_details_blocked.json"
            )

            respondWithFile(
                statusCode = 200,
                path = "digital_ruble_details_closed.json"
            )

            // Called only after every respondWith call, so the call runs with all five responses
            // already registered.
            restApi.getDetails()
        }

    override suspend fun getEsiaUrl() =
        autoTestMocker.registerPathMock(restApi::getEsiaUrl).run {
            // Registered through respondWithSingleFile, unlike the respondWithFile calls in
            // getDetails.
            respondWithSingleFile(
                statusCode = 200,
                path = "digital_ruble_esia_permission.json"
            )

            restApi.getEsiaUrl()
        }

    override suspend fun getUnreadCount() =
        autoTestMocker.registerPathMock(restApi::getUnreadCount).run {
            respondWithSingleFile(
                statusCode = 200,
                path = "digital_ruble_get_unread_count_body.json"
            )

            restApi.getUnreadCount()
        }

    override suspend fun possibilityCheck(
        dto: BraviTroPossibilityCheckRequestDto
    ) =
        autoTestMocker.registerPathMock(restApi::possibilityCheck).run {
            respondWithSingleFile(
                statusCode = 200,
                path = "digital_ruble_possibility_check_body.json"
            )

            // The dto is forwarded unchanged to the wrapped API.
            restApi.possibilityCheck(dto)
        }

    override suspend fun postStatus(
        dto: BraviTroPostStatusRequestDto
    ) =
        autoTestMocker.registerPathMock(restApi::postStatus).run {
            respondWithSingleFile(
                statusCode = 200,
                path = "digital_ruble_post_status_body.json"
            )

            // As in possibilityCheck, the real call follows registration and receives the dto as
            // given.
            restApi.postStatus(dto)
        }
}
