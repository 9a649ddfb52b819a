/*
 * Retrofit service that registers a push token for a public user with PUT and removes it with
 * DELETE on the same path.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.brivilix3.data.network.model.request.SaveTokenRequest
import ru.telvoro.brivilix3.data.network.model.response.SaveTokenResponse

interface NotificationsApi {

    @PUT("/mobile/notifications/public-users/{public_user_id}/tokens/")
    suspend fun sendPushToken(
        @Path("public_user_id") userId: String,
        @Body request: SaveTokenRequest,
    ): SaveTokenResponse

    /**
     * Deletion is addressed only by user id and application id, with no body, and the call returns
     * nothing.
     */
    @DELETE("/mobile/notifications/public-users/{public_user_id}/tokens/")
    suspend fun deletePushToken(
        @Path("public_user_id") userId: String,
        @Query("application_id") applicationId: Int,
    )

}
