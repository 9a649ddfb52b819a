/*
 * Forwards card-order operations to RestApi: one sends a raw JSON request through
 * cardOrderGenericOtp, the other maps delivery params to a DTO and sends it through cardOrderOtp.
 */
package cardorder.repository

import cardorder.mapper.CardDeliveryParamsMapper
import kotlinx.serialization.json.JsonObject
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.cardorder.data.network.api.RestApi
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.domain.repo.ActiveOperationRepository

internal class ActiveOperationRepositoryImpl(
    private val api: RestApi,
    private val reissueCardDtoMapper: CardDeliveryParamsMapper,
) : ActiveOperationRepository {
    /**
     * The block body has no return value, so any API response is discarded and callers get Unit.
     */
    override suspend fun findActiveOperation(request: JsonObject) {
        api.cardOrderGenericOtp(request)
    }

    override suspend fun saveDeliveryParams(params: CardDeliveryParams) {
        // Mapping runs before the call, so if the mapper throws, no request is sent.
        val dto: CardDeliveryParamsDto = reissueCardDtoMapper.map(params)
        api.cardOrderOtp(dto)
    }
}
