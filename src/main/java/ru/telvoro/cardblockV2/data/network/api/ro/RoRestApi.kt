/*
 * Retrofit service for card blocking, block reasons, account closing and the current account
 * statement. Every path starts with a slash, so Retrofit resolves it against the host root and
 * drops any path in the base URL. On a non-2xx response a suspend call throws instead of
 * returning.
 */
package ru.telvoro.cardblockV2.data.network.api.ro

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.domain.entity.AccountCloseEntity
import ru.telvoro.cardblockV2.domain.entity.AccountCloseStatusEntity
import ru.telvoro.cardblockV2.domain.entity.BlockReasonsEntity
import ru.telvoro.cardblockV2.domain.entity.StatementEntity

interface RoRestApi {

    /**
     * The result is declared as Unit, so callers learn only whether the request succeeded.
     */
    @POST(CARD_BLOCK_ENDPOINT)
    suspend fun cardBlock(@Body dto: CardBlockEntity): Unit

    /**
     * The issueType argument is appended to the URL as the issueType query parameter.
     */
    @GET(BLOCK_REASONS_ENDPOINT)
    suspend fun blockReasons(
        @Query(ISSUE_TYPE_PARAM_JSON) issueType: String,
    ): BlockReasonsEntity

    @POST(CC_CLOSE_ACC)
    suspend fun ccCloseAcc(@Body accountClose: AccountCloseEntity): AccountCloseStatusEntity

    /**
     * The id fills the {accountId} placeholder. The fixed alien=false query stays part of the path
     * string.
     */
    @GET(GET_ACCOUNT_STATEMENT)
    suspend fun getAccountStatement(@Path(PARAM_ID_JSON) id: Long): StatementEntity

    private companion object {
        const val CARD_BLOCK_ENDPOINT = "/rest/1/card/block/card-block"
        const val BLOCK_REASONS_ENDPOINT = "/rest/1/card/block/block-reasons"
        const val CC_CLOSE_ACC = "/rest/cccloseaccount/api/v1/creditcard/close-account/close"
        const val GET_ACCOUNT_STATEMENT = "/rest/1/product/account/{accountId}/statement/current?alien=false"

        /**
         * Код типа проблемы
         */
        const val ISSUE_TYPE_PARAM_JSON = "issueType"

        /**
         * Код счета
         */
        const val PARAM_ID_JSON = "accountId"
    }
}
