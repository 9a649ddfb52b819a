/*
 * Retrofit service for the credit account closing endpoints. Each method POSTs a serialized DTO as
 * the request body. It then suspends until the response is converted into a domain entity. The
 * check and close calls share one service path and differ only in the last segment.
 */
package ru.telvoro.cardblockV2.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccCheckRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CreditLimitRequestDto
import ru.telvoro.cardblockV2.domain.entity.AccountCloseCheckEntity
import ru.telvoro.cardblockV2.domain.entity.AccountCloseStatusEntity
import ru.telvoro.cardblockV2.domain.entity.LoseLimitDescriptionsEntity

interface LdpRestApi {

    /**
     * Предназначение - Проверка возможности закрытия кредитного счета физических лиц
     */
    @POST(CC_CLOSE_ACC_CHECK)
    suspend fun ccCloseAccCheck(@Body requestDto: CcCloseAccCheckRequestDto): AccountCloseCheckEntity

    /**
     * Предназначение - Запрос на закрытие кредитного счета физических лиц
     */
    @POST(CC_CLOSE_ACC_STATUS)
    suspend fun ccCloseAccStatus(@Body accountClose: CcCloseAccRequestDto): AccountCloseStatusEntity


    /**
     * Получение текстов о потере кредитного лимита при закрытии счета
     */
    @POST(CC_GET_LOSE_LIMIT_DESCRIPTIONS)
    suspend fun getCcLoseLimitDescriptions(@Body creditLimitDto: CreditLimitRequestDto): LoseLimitDescriptionsEntity

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than the host root.
     */
    private companion object {
        const val CC_CLOSE_ACC_CHECK = "api/ldp-cc-close-agreement/ronline/v1.0/agreement/check"
        const val CC_CLOSE_ACC_STATUS = "api/ldp-cc-close-agreement/ronline/v1.0/agreement/close"
        /**
         * This path sits under a different service prefix than the check and close paths above.
         */
        const val CC_GET_LOSE_LIMIT_DESCRIPTIONS = "api/ldp-cc-agreement/ronline/v1.0/account/close/text/credit-limit"
    }
}
