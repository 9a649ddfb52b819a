package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.MainProductsEntity as MainV2ProductsEntity

class MainProductsEntityMapper : CoreMapper<MainProductsEntity, MainV2ProductsEntity> {

    /**
     * Only cards and accounts are copied. No other source
     * field is carried over.
     */
    override fun map(from: MainProductsEntity): MainV2ProductsEntity {
        return MainV2ProductsEntity(
            cards = from.cards,
            accounts = from.accounts,
        )
    }
}
