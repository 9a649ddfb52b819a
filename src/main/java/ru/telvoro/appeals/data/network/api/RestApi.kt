package ru.telvoro.appeals.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.appeals.domain.entity.AppealDetailsEntity
import ru.telvoro.appeals.domain.entity.AppealsEntity
import ru.telvoro.appeals.domain.entity.AppealsRequestEntity

/**
 * Retrofit endpoints of the client's appeals: the paged list, one appeal's details, the count of
 * unread appeals, and marking an appeal as read.
 */
interface RestApi {

    @POST("rest/1/appeals")
    suspend fun getAppeals(@Body entity: AppealsRequestEntity): AppealsEntity

    @GET("rest/1/appeals/{appealId}")
    suspend fun getAppealDetails(@Path("appealId") appealId: String): AppealDetailsEntity

    @GET("rest/1/appeals/unread/count")
    suspend fun getUnreadAppealsCount(): Int

    @PUT("rest/1/appeals/{appealId}/read")
    suspend fun markAppealRead(@Path("appealId") appealId: String)
}
