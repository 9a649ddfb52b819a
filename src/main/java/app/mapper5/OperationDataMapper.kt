/*
 * Copies the four operation fields from DTO to entity; map and toOperationEntity give the same
 * result.
 */
package app.mapper5

import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.domain.entity.template.OperationDataEntity
import ru.telvoro.core.mapper.CoreMapper

class OperationDataMapper : CoreMapper<OperationDataDto, OperationDataEntity> {
    override fun map(from: OperationDataDto): OperationDataEntity {
        return toOperationEntity(from)
    }

    internal fun toOperationEntity(from: OperationDataDto): OperationDataEntity {
        // Arguments go in by position, so any change to the entity's parameter order must be
        // matched here.
        return OperationDataEntity(from.srcAccountId, from.dstAccountId, from.amount, from.amountInSrcCurrency)
    }
}
