/*
 * Adapts the chat module's mocking interface to the app's MockInterceptor and maps each
 * ChatHttpMethod to the matching HttpMethod. The default variants register a request mock created
 * by the interceptor. The other variants build a FileMock on the interceptor's fileMocks from a
 * RequestInfo of the method and url. Each pair takes either a JSON asset name or a literal body.
 */
package chat

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * [ChatApiMocker] implementation backed by [MockInterceptor].
 */
internal class ChatApiMockerImpl(
    private val mocker: MockInterceptor,
) : ChatApiMocker {

    override val requestedUrls = mocker.requestedUrls

    override var networkDelay: Long = 0L

    override fun defaultMockWith(httpMethod: ChatHttpMethod, url: String, statusCode: Int, jsonAssetName: String) {
        // The cast throws ClassCastException if the interceptor returns a mock that is not a
        // GarroNiaMock.
        val mock = mocker.createRequestMock(httpMethod.toHttpMethod(), url) as GarroNiaMock
        mock.respondOk(statusCode, jsonAssetName)
    }

    override fun defaultMockWithJson(httpMethod: ChatHttpMethod, url: String, statusCode: Int, body: String) {
        val mock = mocker.createRequestMock(httpMethod.toHttpMethod(), url) as GarroNiaMock
        mock.respondOk(statusCode, body)
    }

    override fun mockWith(httpMethod: ChatHttpMethod, url: String, statusCode: Int, jsonAssetName: String) {
        // Each call builds a fresh FileMock, so nothing is held by this class between calls.
        FileMock(
            urlStubs = mocker.fileMocks,
            requestInfo = RequestInfo(httpMethod.toHttpMethod(), url),
        ).respondOk(statusCode, jsonAssetName)
    }

    override fun mockWithJson(httpMethod: ChatHttpMethod, url: String, statusCode: Int, body: String) {
        FileMock(
            urlStubs = mocker.fileMocks,
            requestInfo = RequestInfo(httpMethod.toHttpMethod(), url),
        ).respondOk(statusCode, body)
    }

    override fun reset() = mocker.reset()

    override fun setPushNavigationFlag(fromPushNavigation: Boolean) =
        NewChat.forceInternalFromPushNavigation(fromPushNavigation)

    /**
     * The when is exhaustive over the enum, so adding a ChatHttpMethod constant fails to compile
     * until it is mapped here.
     */
    private fun ChatHttpMethod.toHttpMethod(): HttpMethod = when (this) {
        ChatHttpMethod.GET -> HttpMethod.GET
        ChatHttpMethod.POST -> HttpMethod.POST
        ChatHttpMethod.PATCH -> HttpMethod.PATCH
        ChatHttpMethod.DELETE -> HttpMethod.DELETE
        ChatHttpMethod.PUT -> HttpMethod.PUT
    }
}
