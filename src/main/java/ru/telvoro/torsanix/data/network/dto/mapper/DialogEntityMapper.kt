/*
 * Builds a full dialog entity from its DTO. It converts the type and status strings to enums and
 * delegates the category and every message to the injected mappers. It maps the optional summary
 * only when present.
 */
package ru.telvoro.torsanix.data.network.dto.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torsanix.data.network.dto.DialogDto
import ru.telvoro.torsanix.data.network.dto.SummaryDto
import ru.telvoro.torsanix.domain.entity.dialog.DialogEntity
import ru.telvoro.torsanix.domain.entity.dialog.DialogStatusEntity
import ru.telvoro.torsanix.domain.entity.dialog.DialogTypeEntity
import ru.telvoro.torsanix.domain.entity.dialog.SummaryEntity

internal class DialogEntityMapper(
    private val categoryEntityMapper: CategoryEntityMapper,
    private val messageEntityMapper: MessageEntityMapper
) : CoreMapper<DialogDto, DialogEntity> {

    private fun mapSummary(dto: SummaryDto): SummaryEntity {
        return SummaryEntity(
            title = dto.title,
            text = dto.text
        )
    }

    /**
     * Enum valueOf throws IllegalArgumentException unless the DTO string exactly matches a
     * constant name, so an unknown type or status fails the whole dialog. A null summary stays
     * null, and message order is preserved.
     */
    override fun map(from: DialogDto): DialogEntity {
        return DialogEntity(
            id = from.id,
            type = DialogTypeEntity.valueOf(from.type),
            status = DialogStatusEntity.valueOf(from.status),
            category = categoryEntityMapper.map(from.category),
            summary = from.summary?.let { mapSummary(it) },
            messages = from.messages.map(messageEntityMapper::map),
        )
    }
}
