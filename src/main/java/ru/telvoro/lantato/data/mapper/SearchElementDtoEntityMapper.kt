/*
 * Specializes CoreMapper to map a nested SearchElementDto to a SearchElementEntity, adding no
 * members.
 */
package ru.telvoro.lantato.data.mapper

import ru.telvoro.lantato.data.network.dto.SearchElementsDto
import ru.telvoro.lantato.domain.entity.SearchElementEntity
import ru.telvoro.core.mapper.CoreMapper

interface SearchElementDtoEntityMapper :
    CoreMapper<SearchElementsDto.SearchElementDto, SearchElementEntity>
