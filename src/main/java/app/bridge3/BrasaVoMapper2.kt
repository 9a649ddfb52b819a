/*
 * Converts a product-cache BrasaVo entity into the main module's BrasaVo entity field by field,
 * keeping a missing product or performance as null.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.BrasaVoEntity
import ru.telvoro.mainproductscache.domain.entity.BrasaVoEntity as MainCacheBrasaVoEntity

class BrasaVoMapper2 : CoreMapper<MainCacheBrasaVoEntity, BrasaVoEntity> {

    override fun map(from: MainCacheBrasaVoEntity): BrasaVoEntity {
        return BrasaVoEntity(
            product = from.product?.let {
                // Status goes through Status.fromValue; the other product fields are copied as
                // they are.
                BrasaVoEntity.Product(
                    status = BrasaVoEntity.Status.fromValue(it.status),
                    isFavorite = it.isFavorite,
                    brasavoUid = it.brasavoUid,
                    currency = it.currency,
                    performance = it.performance?.let {
                        BrasaVoEntity.Performance(
                            absolute = it.absolute,
                            percent = it.percent
                        )
                    }
                )
            }
        )
    }
}
