/*
 * Declares the Retrofit endpoints for the bot profile, an operator's profile, scoring the bot or
 * an operator, and the unread message count. Every call is a suspend function, so callers must run
 * it from a coroutine.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.brivilix3.data.network.model.request.BotScoreRequest
import ru.telvoro.brivilix3.data.network.model.request.OperatorScoreRequest
import ru.telvoro.brivilix3.data.network.model.response.BotProfileResponse
import ru.telvoro.brivilix3.data.network.model.response.PrivateUserResponse
import ru.telvoro.brivilix3.data.network.model.response.UnreadMessagesCountResponse

interface UserProfileApi {

    @GET("/mobile/dialogs/bot-profile/")
    suspend fun getBotProfile(): BotProfileResponse

    /**
     * The id fills the path segment, so id 42 requests /mobile/private-users/private-users/42/.
     */
    @GET("/mobile/private-users/private-users/{private_user_id}/")
    suspend fun getOperatorProfile(@Path("private_user_id") privateUserId: String): PrivateUserResponse

    @POST("/mobile/dialogs/bot/score/")
    suspend fun scoreBot(@Body body: BotScoreRequest)

    @POST("/mobile/dialogs/private-users/score/")
    suspend fun scoreOperator(@Body body: OperatorScoreRequest)

    @GET("/mobile/dialogs/unread-messages-count/")
    suspend fun getUnreadMessagesCount(): UnreadMessagesCountResponse
}
