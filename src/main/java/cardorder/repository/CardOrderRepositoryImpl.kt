/*
 * Loads debit products from RestApi and maps each one to an entity, and fetches the card-order
 * flow for an entity and converts the response.
 */
package cardorder.repository

import cardorder.mapper.CardOrderFlowMapper
import cardorder.mapper.DebitOpenProductMapper
import ru.telvoro.cardorder.data.network.api.RestApi
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.repo.CardOrderRepository

internal class CardOrderRepositoryImpl(
    private val api: RestApi,
    private val debitOpenProductMapper: DebitOpenProductMapper,
    cardOrderFlowMapper: CardOrderFlowMapper,
) : CardOrderRepository {

    /**
     * map keeps order and size: three products give three entities, and an empty list gives an
     * empty list.
     */
    override suspend fun getCardOrder() =
        api.getDebitProducts().map(debitOpenProductMapper::toEntity)

    /**
     * The entity is sent to the API as is; only the response is converted before returning.
     */
    override suspend fun getCardOrderFlow(entity: CardOrderEntity) =
        CardOrderFlowMapper.toEntity(api.getCardOrderFlow(entity))
}
