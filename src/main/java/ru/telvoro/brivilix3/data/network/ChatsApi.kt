/*
 * Retrofit service for chats: listing chats and unread counts filtered by type, fetching one chat,
 * paging its messages, and writes that send messages, mark them read or pin a chat. The write
 * calls return Response<Unit>, so an HTTP error comes back as an unsuccessful response for the
 * caller to check rather than as an exception.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.brivilix3.data.network.model.request.CreateMessagesRequest
import ru.telvoro.brivilix3.data.network.model.request.PinChatRequest
import ru.telvoro.brivilix3.data.network.model.request.ReadMessagesRequest
import ru.telvoro.brivilix3.data.network.model.response.ChatsListResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsMessagesResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsUnreadResponse

interface ChatsApi {

    /**
     * Each list element is sent as a repeated chat_type query parameter.
     */
    @GET("/mobile/chats/chats/")
    suspend fun getChats(@Query("chat_type") types: List<String>): ChatsListResponse

    /**
     * Returns a single ChatsListResponse.Item rather than the list wrapper.
     */
    @GET("/mobile/chats/chats/chats/{chat_id}/")
    suspend fun getChatItem(@Path("chat_id") chatId: String): ChatsListResponse.Item

    @GET("/mobile/chats/chats/unread-chats-count/")
    suspend fun getChatsUnreadCount(@Query("chat_type") types: List<String>): ChatsUnreadResponse

    /**
     * Retrofit leaves out null query values, so a call with only chatId sends no paging
     * parameters.
     */
    @GET("/mobile/chats/chats/{chat_id}/messages/")
    suspend fun getChatMessages(
        @Path("chat_id") chatId: String,
        @Query("start_message_id") messageId: Long? = null,
        @Query("messages_count") count: Int? = null,
        @Query("direction") direction: String? = null,
    ): ChatsMessagesResponse

    @POST("/mobile/chats/messages/")
    suspend fun createMessages(@Body request: CreateMessagesRequest): Response<Unit>

    @PUT("/mobile/chats/messages/read-status/")
    suspend fun updateReadStatus(@Body request: ReadMessagesRequest): Response<Unit>

    @PATCH("/mobile/chats/chats/{chat_id}/")
    suspend fun updatePinStatus(@Path("chat_id") chatId: String, @Body request: PinChatRequest): Response<Unit>
}
