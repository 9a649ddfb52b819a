/*
 * Adapts the card block repository to RestApi: each method forwards its argument to one endpoint
 * with no caching, retries or error handling, so API exceptions reach the caller unchanged.
 */
package cardblock2

import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.data.network.api.RestApi
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity
import ru.telvoro.cardblockv3.domain.repo.CardBlockRepository

class CardBlockRepositoryImpl(
    private val api: RestApi,
) : CardBlockRepository {

    override suspend fun findCardBlock(id: Long) = api.getAccount(id)

    override suspend fun saveCardBlock(entity: CardBlockEntity) {
        api.cardBlock(entity)
    }

    override suspend fun saveCardClosure(entity: CardClosureEntity) {
        api.cardClosure(entity)
    }

    override suspend fun saveCardBlocks(list: ArrayList<CardBlockEntity>) {
        // The bulk endpoint takes the whole list wrapped in one request DTO, so an empty list
        // still makes a call.
        val request = CardsBlockRequestDto(list)
        api.cardsBlockBulk(request)
    }

    override suspend fun saveClmsTransaction(document: CardBlockClmsTxEntity) {
        api.cardBlockClmsTx(document)
    }
}
