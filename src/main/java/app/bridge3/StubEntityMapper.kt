/*
 * Copies a cache stub entity into a mainv2 stub entity field by field, rebuilding the nested
 * product stub as well.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.StubEntity

class StubEntityMapper : CoreMapper<ru.telvoro.mainproductscache.domain.entity.StubEntity, StubEntity> {

    override fun map(source: ru.telvoro.mainproductscache.domain.entity.StubEntity): StubEntity = toStubEntity(source)

    fun toStubEntity(from: ru.telvoro.mainproductscache.domain.entity.StubEntity) = StubEntity(
        externalId = from.externalId,
        bankSystem = from.bankSystem,
        createDate = from.createDate,
        product = with(from.product) {
            // The product's lpc, gpc, name and currency are carried over unchanged, read through
            // the with receiver.
            StubEntity.ProductStub(
                lpc = lpc,
                gpc = gpc,
                name = name,
                currency = currency
            )
        }
    )
}
