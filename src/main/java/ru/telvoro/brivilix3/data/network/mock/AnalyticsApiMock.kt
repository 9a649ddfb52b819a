/*
 * Wraps the real analytics API for auto-tests, registering a default mock before each send and
 * then delegating.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.AnalyticsApi
import ru.telvoro.brivilix3.data.network.model.request.AnalyticsRequest
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

internal class AnalyticsApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: AnalyticsApi
) : AnalyticsApi {

    override suspend fun send(body: AnalyticsRequest) {
        // Registration precedes the delegated call; it declares a POST mock with code 201 and an
        // empty JSON object body.
        autoTestMocker.defaultMockWithJson(
            httpMethod = ChatHttpMethod.POST,
            url = "/mobile/analytics/events/",
            code = 201,
            body = ChatMock.EMPTY_JSON_BODY
        )
        return restApi.send(body)
    }
}
