/*
 * Maps the transfer operation DTO to its entity, copying accounts and amount and adjusting each
 * rule's selection day.
 */
package app.mapper5

import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorOperationDataDto
import ru.telvoro.a2a.domain.entity.template.BelnoLorDataEntity
import ru.telvoro.core.mapper.CoreMapper

class BelnoLorMapper : CoreMapper<BelnoLorOperationDataDto, BelnoLorDataEntity> {

    override fun map(from: BelnoLorOperationDataDto): BelnoLorDataEntity {
        return BelnoLorDataEntity(
                srcAccountId = from.srcAccountId,
                dstAccountId = from.dstAccountId,
                amount = from.amount,
                rules = from.rules?.map { rule ->
                    val selectionInfo = rule.selectionInfo?.let {
                        // A present day is shifted down by one, e.g. 15 becomes 14; a null day or
                        // null selectionInfo is kept as is, and null rules become an empty list.
                        val newDay = it.day?.minus(1)
                        (newDay?.let { day -> it.copy(day = day) } ?: it)
                    }
                    rule.copy(
                            selectionInfo = selectionInfo
                    )
                } ?: emptyList()
        )
    }
}
