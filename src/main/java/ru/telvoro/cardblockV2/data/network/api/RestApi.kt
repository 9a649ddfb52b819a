/*
 * Gathers the card blocking and credit account closing calls into one suspending interface. Its
 * signatures mirror the two Retrofit services. Blocking, block reasons and the statement match
 * RoRestApi. The close check, close request and limit texts take the same request DTOs as
 * LdpRestApi.
 */
package ru.telvoro.cardblockV2.data.network.api

import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccCheckRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CreditLimitRequestDto
import ru.telvoro.cardblockV2.domain.entity.AccountCloseCheckEntity
import ru.telvoro.cardblockV2.domain.entity.AccountCloseStatusEntity
import ru.telvoro.cardblockV2.domain.entity.BlockReasonsEntity
import ru.telvoro.cardblockV2.domain.entity.LoseLimitDescriptionsEntity
import ru.telvoro.cardblockV2.domain.entity.StatementEntity

interface RestApi {
    suspend fun blockCard(cardBlockEntity: CardBlockEntity)

    /**
     * issueType has the same type and name as the issueType query parameter of
     * RoRestApi.blockReasons.
     */
    suspend fun getBlockReasons(issueType: String): BlockReasonsEntity

    /**
     * Получение выписки по счету
     */
    suspend fun getAccountStatement(accountId: Long): StatementEntity

    suspend fun ccCloseAccCheck(requestDto: CcCloseAccCheckRequestDto): AccountCloseCheckEntity

    /**
     * This takes CcCloseAccRequestDto, the body type of LdpRestApi.ccCloseAccStatus, not the
     * AccountCloseEntity that RoRestApi.ccCloseAcc expects.
     */
    suspend fun ccCloseAcc(accountClose: CcCloseAccRequestDto): AccountCloseStatusEntity

    suspend fun getCcLoseLimitDescriptions(creditLimitDto: CreditLimitRequestDto): LoseLimitDescriptionsEntity
}
