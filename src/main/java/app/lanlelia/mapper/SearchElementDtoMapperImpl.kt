/*
 * Maps one search element DTO to its domain entity. Value, title and subtitle are copied as they
 * are, and a null logo URL or null relationship values become empty ones.
 */
package app.lanlelia.mapper

import ru.telvoro.lantato.data.mapper.SearchElementDtoEntityMapper
import ru.telvoro.lantato.data.network.dto.SearchElementsDto
import ru.telvoro.lantato.domain.entity.SearchElementEntity

class SearchElementDtoMapperImpl : SearchElementDtoEntityMapper {
    override fun map(from: SearchElementsDto.SearchElementDto): SearchElementEntity =
        SearchElementEntity(
            value = from.value,
            title = from.title,
            subtitle = from.subtitle,
            logoUrl = from.logoUrl.orEmpty(),
            relationshipValues = from.relationshipValues.orEmpty()
        )
}
