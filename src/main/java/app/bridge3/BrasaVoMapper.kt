/*
 * Builds a BrasaVoEntity from a BrasaVoProductEntity by copying status, favourite flag, uid and
 * currency, and converting the two performance figures to BigDecimal. A null product, or a null
 * performance inside it, stays null in the result.
 */
package app.bridge3

import java.math.BigDecimal
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainproductscache.domain.entity.BrasaVoEntity
import ru.telvoro.products.domain.entity.BrasaVoProductEntity

class BrasaVoMapper : CoreMapper<BrasaVoProductEntity, BrasaVoEntity> {

    /**
     * Nothing gets a default value here, so consumers must handle every null the source entity
     * carries.
     */
    override fun map(from: BrasaVoProductEntity): BrasaVoEntity {
        return BrasaVoEntity(
            product = from.product?.let {
                BrasaVoEntity.Product(
                    status = it.status,
                    isFavorite = it.isFavorite,
                    brasavoUid = it.brasavoUid,
                    currency = it.currency,
                    performance = it.performance?.let { p ->
                        BrasaVoEntity.Performance(
                            absolute = BigDecimal.valueOf(p.absolute),
                            percent = BigDecimal.valueOf(p.percent)
                        )
                    }
                )
            }
        )
    }
}
