/*
 * Retrofit service for premium dialogs: manager data, paged message history and single messages
 * for a public user, an unread counter and widget info. The history calls take the same shapes as
 * HistoryApi and return the same HistoryResponse and HistoryMessageItem types, but under premium
 * paths.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.brivilix3.data.network.model.premium.ManagerRequest
import ru.telvoro.brivilix3.data.network.model.premium.PelbeZoInfoDto
import ru.telvoro.brivilix3.data.network.model.premium.PremiumWidgetInfoResponse
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse
import ru.telvoro.brivilix3.data.network.model.response.UnreadPremiumMessagesCountResponse

interface PremiumApi {

    /**
     * Only this call is wrapped in Response, so a non-2xx reply is returned for the caller to
     * inspect instead of being thrown, and its body may be null.
     */
    @POST("/mobile/dialogs-premium/manager/")
    suspend fun getManagerData(@Body request: ManagerRequest): Response<PelbeZoInfoDto>

    /**
     * A null start id or direction is left out of the query.
     */
    @GET("/mobile/dialogs-premium/public-users/{public_user_id}/messages-premium/")
    suspend fun getHistory(
        @Path("public_user_id") userId: String,
        @Query("messages_count") count: Int,
        @Query("start_message_id") messageId: Long? = null,
        @Query("direction") direction: String? = null,
    ): HistoryResponse

    @GET("/mobile/dialogs-premium/public-users/{public_user_id}/messages-premium/{message_id}/")
    suspend fun getHistoryMessage(
        @Path("public_user_id") userId: String,
        @Path("message_id") messageId: Long,
    ): HistoryMessageItem

    @GET("/mobile/dialogs-premium/unread-messages-count/")
    suspend fun getUnreadMessagesCount(): UnreadPremiumMessagesCountResponse

    @GET("/mobile/dialogs-premium/widget/")
    suspend fun getWidgetInfo(): PremiumWidgetInfoResponse
}
