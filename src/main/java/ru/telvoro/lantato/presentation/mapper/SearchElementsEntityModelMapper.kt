/*
 * Fixes CoreMapper's type arguments to SearchElementEntity and SearchModel, giving that mapping a
 * named interface of its own.
 */
package ru.telvoro.lantato.presentation.mapper

import ru.telvoro.lantato.domain.entity.SearchElementEntity
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.core.mapper.CoreMapper

interface SearchElementsEntityModelMapper : CoreMapper<SearchElementEntity, SearchModel>
