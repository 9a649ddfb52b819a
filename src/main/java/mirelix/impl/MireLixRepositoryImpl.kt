/*
 * Maps the limits repository interface onto RestApi calls. Each override builds one request DTO
 * from its arguments and returns the API call's result unchanged, with no state kept between
 * calls.
 */
package mirelix.impl

import extensions.orZero
import ru.telvoro.mirelix.data.network.api.RestApi
import ru.telvoro.mirelix.data.network.dto.BlockOperationRequestDto
import ru.telvoro.mirelix.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.CreateLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.DeleteLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.UnblockOperationRequestDto
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.domain.repo.MireLixRepository
import java.math.BigDecimal

class MireLixRepositoryImpl(
    private val api: RestApi
) : MireLixRepository {

    /**
     * Builds a BlockOperationRequestDto from the card id and operation code and sends it through
     * api.blockOperation; no limit DTO is built here.
     */
    override suspend fun deleteLimit(cardId: Long, operationCode: String) =
        api.blockOperation(BlockOperationRequestDto(cardId, operationCode))

    override suspend fun loadMireLix(cardId: Long) = api.loadLimits(cardId)

    /**
     * The card id comes from cardIdV2, and period and currency come from the nested params.limit,
     * so the limit argument supplies only the value.
     */
    override suspend fun setLimit(limit: BigDecimal, params: SetLimitParams) = api.createLimit(
        CreateLimitRequestDto(
            cardId = params.cardIdV2,
            value = limit,
            period = params.limit.periodType,
            currencyId = params.limit.currencyId,
            operationCode = params.operationCode,
        )
    )

    /**
     * Maps the same fields as setLimit but through changeLimit, adding the existing limitId, which
     * is sent as an empty string when null.
     */
    override suspend fun updateLimit(limit: BigDecimal, params: SetLimitParams) = api.changeLimit(
        ChangeLimitRequestDto(
            cardId = params.cardIdV2,
            limitId = params.limit.limitId.orEmpty(),
            newValue = limit,
            periodType = params.limit.periodType,
            currencyId = params.limit.currencyId,
            operationCode = params.operationCode
        )
    )

    override suspend fun unblockOperation(cardId: Long, operationCode: String, authorizationToken: String) =
        api.unblockOperation(
            UnblockOperationRequestDto(
                cardId = cardId,
                operationCode = operationCode,
                authorizationToken = authorizationToken
            )
        )

    /**
     * Builds a DeleteLimitRequestDto from the entity and sends it through api.deleteLimit; a null
     * limitId becomes an empty string and the individual value is passed through orZero.
     */
    override suspend fun saveOperationLimit(limit: OperationLimitEntity) = api.deleteLimit(
        DeleteLimitRequestDto(
            limitId = limit.limitId.orEmpty(),
            newValue = limit.individualLimitValue.orZero(),
            periodType = limit.periodType,
            currencyId = limit.currencyId
        )
    )
}
