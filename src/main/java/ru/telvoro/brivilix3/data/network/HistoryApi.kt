/*
 * Retrofit service that reads a public user's dialog history, either as a page of messages or as a
 * single message by id.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse

interface HistoryApi {

    /**
     * count is required; the start message id and direction are optional and are dropped from the
     * query when null.
     */
    @GET("/mobile/dialogs/public-users/{public_user_id}/messages/")
    suspend fun getHistory(
        @Path("public_user_id") userId: String,
        @Query("messages_count") count: Int,
        @Query("start_message_id") messageId: Long? = null,
        @Query("direction") direction: String? = null,
    ): HistoryResponse

    @GET("/mobile/dialogs/public-users/{public_user_id}/messages/{message_id}/")
    suspend fun getHistoryMessage(
        @Path("public_user_id") userId: String,
        @Path("message_id") messageId: Long,
    ): HistoryMessageItem

}
