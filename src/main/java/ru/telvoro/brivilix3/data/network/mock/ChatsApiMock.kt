/*
 * Wraps a ChatsApi so that each chat call first gives ChatApiMocker a description of a canned
 * response and then forwards to the wrapped restApi unchanged. Each method passes the mocker an
 * HTTP method, a path template, a status code and either a demo file name or inline JSON text, and
 * returns whatever restApi returns. Every method calls the mocker before the forwarded call. No
 * request argument reaches the mocker, so the description is the same for every chat type, id or
 * page.
 */
package ru.telvoro.brivilix3.data.network.mock

import retrofit2.Response
import ru.telvoro.brivilix3.data.network.ChatsApi
import ru.telvoro.brivilix3.data.network.model.request.CreateMessagesRequest
import ru.telvoro.brivilix3.data.network.model.request.PinChatRequest
import ru.telvoro.brivilix3.data.network.model.request.ReadMessagesRequest
import ru.telvoro.brivilix3.data.network.model.response.ChatsListResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsMessagesResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsUnreadResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Чаты — заглушки GET/PUT/POST/PATCH чатов/сообщений/чтения.
 */
class ChatsApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: ChatsApi,
) : ChatsApi {

    override suspend fun getChats(
        chatType: List<String>
    ): ChatsListResponse {
        // The chatType list goes only to restApi. The mocker gets the fixed path, status 200 and
        // the demo file whatever types are requested.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/chats/chats/",
            200,
            "chats-demo.json"
        )
        return restApi.getChats(chatType)
    }

    override suspend fun getChatsUnreadCount(
        chatType: List<String>
    ): ChatsUnreadResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/chats/chats/unread-chats-count/",
            200,
            "chats-unread-count-demo.json"
        )
        return restApi.getChatsUnreadCount(chatType)
    }

    override suspend fun updatePinStatus(
        chatId: String,
        body: PinChatRequest
    ): Response<Unit> {
        // This uses the inline-JSON variant: an empty object with status 201 instead of a file
        // name. The path keeps the literal {chat_id} placeholder, so the real chatId never appears
        // in the mock.
        autoTestMocker.defaultMockWithJson(
            ChatHttpMethod.PATCH,
            "/mobile/chats/chats/{chat_id}/",
            201,
            "{}"
        )
        return restApi.updatePinStatus(chatId, body)
    }

    override suspend fun getChatMessages(
        chatId: String,
        startMessageId: Long?,
        pageSize: Int?,
        direction: String?
    ): ChatsMessagesResponse {
        // The paging arguments startMessageId, pageSize and direction may be null and go only to
        // restApi, so every page request names the same demo file.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/chats/chats/{chat_id}/messages/",
            200,
            "chats-chat-messages-demo.json"
        )
        return restApi.getChatMessages(chatId, startMessageId, pageSize, direction)
    }

    override suspend fun getChatItem(
        chatId: String
    ): ChatsListResponse.Item {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/chats/chats/chats/{chat_id}/",
            200,
            "chats-chat-item-demo.json"
        )
        return restApi.getChatItem(chatId)
    }

    override suspend fun createMessages(
        body: CreateMessagesRequest
    ): Response<Unit> {
        // This write call and updateReadStatus below both give the mocker an empty JSON object
        // with status 201. The request body goes only to restApi.
        autoTestMocker.defaultMockWithJson(
            ChatHttpMethod.POST,
            "/mobile/chats/messages/",
            201,
            "{}"
        )
        return restApi.createMessages(body)
    }

    override suspend fun updateReadStatus(
        body: ReadMessagesRequest
    ): Response<Unit> {
        autoTestMocker.defaultMockWithJson(
            ChatHttpMethod.PUT,
            "/mobile/chats/messages/read-status/",
            201,
            "{}"
        )
        return restApi.updateReadStatus(body)
    }
}
