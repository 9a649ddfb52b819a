/*
 * Wraps HistoryApi so that each history call first gives the mocker a GET with status 200, then
 * forwards its arguments unchanged to restApi and returns that result.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.HistoryApi
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * История диалога — заглушки GET истории и сообщения истории.
 */
class HistoryApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: HistoryApi,
) : HistoryApi {

    override suspend fun getHistory(
        publicUserId: String,
        pageSize: Int,
        startMessageId: Long?,
        direction: String?
    ): HistoryResponse {
        // publicUserId stays out of the mock, because the path keeps the {public_user_id}
        // placeholder. pageSize, startMessageId and direction also go only to restApi.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs/public-users/{public_user_id}/messages/",
            200,
            "dialogs-messages-demo.json"
        )
        return restApi.getHistory(publicUserId, pageSize, startMessageId, direction)
    }

    override suspend fun getHistoryMessage(
        publicUserId: String,
        messageId: Long
    ): HistoryMessageItem {
        // This names the same demo file as the page request above, though this call returns a
        // single HistoryMessageItem rather than a HistoryResponse.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs/public-users/{public_user_id}/messages/{message_id}/",
            200,
            "dialogs-messages-demo.json"
        )
        return restApi.getHistoryMessage(publicUserId, messageId)
    }
}
