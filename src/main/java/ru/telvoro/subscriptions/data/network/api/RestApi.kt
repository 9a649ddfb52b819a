/*
 * Retrofit service for the subscription backend: ruble transfer accounts, SBP account links with
 * unlink and account change, and external subscriptions by list or id. The two write calls return
 * Response<Unit>, so a failed HTTP status reaches the caller instead of being thrown.
 */
package ru.telvoro.subscriptions.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Tag
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.subscriptions.data.network.dto.ChangeAccountDto
import ru.telvoro.subscriptions.data.network.dto.UnlinkSbpDto
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity

public interface RestApi {
    /**
     * alien=false is hard-coded, so every call sends it.
     */
    @GET("rest/1/transfer/ruble/account?alien=false")
    public suspend fun rubTransferAccounts(): List<Account>

    @GET("c2b/account/link/list")
    public suspend fun getSbpSubscriptions(@Tag parentSpanId: ParentSpanId?): List<SbpLinkEntity>

    @PUT("c2b/account/unlink")
    public suspend fun unlinkSbp(@Body unlinkSbpDto: UnlinkSbpDto): Response<Unit>

    @GET("external-subscriptions/list")
    public suspend fun getSubscriptions(@Tag parentSpanId: ParentSpanId?): SubscriptionsListEntity
    @GET("external-subscriptions/{id}")
    public suspend fun getSubscriptionById(@Path("id") id: Long): SubscriptionEntity

    @POST("c2b/account/change")
    public suspend fun changeAccount(@Body changeAccountDto: ChangeAccountDto): Response<Unit>
}
