/*
 * Wraps a RestApi so that each call first registers a canned response with the MockInterceptor for
 * that method's path, then calls the wrapped API. Registration comes before delegating, so the
 * mock is already in place when the request is made.
 */
package privivo.impl

import app.autotest.MockInterceptor
import kotlinx.coroutines.delay
import ru.telvoro.privivo.data.network.api.RestApi

// Registers canned responses for each call before delegating to the wrapped API.
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getPriviVoInfoEntity() =
        with(autoTestMocker.registerPathMock(restApi::getPriviVoInfoEntity)) {
            respondOk(200, "privivo_arrest_info.json")
            // Pauses two seconds before delegating. Only this call is delayed.
            delay(2000)
            restApi.getPriviVoInfoEntity()
        }

    override suspend fun getAccountPenaltyInfoEntity() =
        with(autoTestMocker.registerPathMock(restApi::getAccountPenaltyInfoEntity)) {
            respondOk(200, "privivo_penalty_info.json")
            restApi.getAccountPenaltyInfoEntity()
        }

    override suspend fun getCheckPenaltyEntity() =
        with(autoTestMocker.registerPathMock(restApi::getCheckPenaltyEntity)) {
            // Passes an inline JSON body rather than a response file name.
            respondWithStatus(200, "{\"hasPenalties\": true}")
            restApi.getCheckPenaltyEntity()
        }
}
