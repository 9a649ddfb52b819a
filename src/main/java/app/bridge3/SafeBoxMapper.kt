/*
 * Converts the product-cache safe box entity into the main module's safe box entity field by
 * field. The nested prolongation is rebuilt as a new Prolongation with the same button flag, title
 * and message, and the status is translated to the enum value of the same name.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.SafeBoxEntity
import ru.telvoro.mainproductscache.domain.entity.SafeBoxEntity as ProductCacheSafeBoxEntity

class SafeBoxMapper : CoreMapper<ProductCacheSafeBoxEntity, SafeBoxEntity> {

    override fun map(from: ProductCacheSafeBoxEntity): SafeBoxEntity =
        SafeBoxEntity(
            id = from.id,
            title = from.title,
            statusDescription = from.statusDescription,
            clientNotification = from.clientNotification,
            status = when (from.status) {
                // The when expression must cover every cache status, so a new value in that enum
                // needs a matching branch here before this compiles.
                ProductCacheSafeBoxEntity.StatusEntity.ACTIVE -> SafeBoxEntity.StatusEntity.ACTIVE
                ProductCacheSafeBoxEntity.StatusEntity.EXPIRED -> SafeBoxEntity.StatusEntity.EXPIRED
            },
            isFavourite = from.isFavourite,
            prolongation = SafeBoxEntity.Prolongation(
                buttonEnabled = from.prolongation.buttonEnabled,
                title = from.prolongation.title,
                message = from.prolongation.message
            )
        )

}
