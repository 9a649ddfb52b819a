package app.bridge3

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.mainv2.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity as CacheCalviRiaEntity

/**
 * Maps the product-cache CalviRia card to the main screen's entity: the currency id becomes a
 * Currency, and the status becomes the needActivation and isBlocked flags.
 */
class CalviRiaMapper2 {

    fun mapCalviRia(from: CacheCalviRiaEntity): CalviRiaEntity = CalviRiaEntity(
        cardId = from.cardId,
        balance = from.balance,
        marketName = from.marketName,
        mask = from.mask,
        isDigital = from.isDigital,
        isFavourite = from.isFavourite,
        currency = Currency.create(from.currency),
        type = from.type,
        needActivation = from.status == CacheCalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE,
        isBlocked = from.status == CacheCalviRiaEntity.CalviRiaStatus.BLOCKED ||
            from.status == CacheCalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED,
    )
}
