/*
 * Converts the products module's stub entity into the main-products-cache stub entity, copying the
 * external id, bank system, creation date and the product's lpc, gpc, name and currency field by
 * field. map delegates to the static toMainProductStub, so callers without a mapper instance get
 * the same result.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainproductscache.domain.entity.StubEntity
import ru.telvoro.products.domain.entity.StubEntity as ProductsStubEntity

class ProductStubMapper : CoreMapper<ProductsStubEntity, StubEntity> {

    override fun map(from: ProductsStubEntity): StubEntity {
        return toMainProductStub(from)
    }

    companion object {

        @JvmStatic
        fun toMainProductStub(from: ProductsStubEntity): StubEntity {
            // The arguments are positional, so their order must match the parameter order of the
            // StubEntity and ProductStub constructors.
            return StubEntity(
                from.externalId,
                from.bankSystem,
                from.createDate,
                StubEntity.ProductStub(
                    from.product.lpc,
                    from.product.gpc,
                    from.product.name,
                    from.product.currency
                )
            )
        }
    }

}
