/*
 * Fixes CoreMapper's type parameters to map ActiveCommonPropositionDto into
 * CommonActivePropositionEntity, adding no members of its own.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCommonPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.CommonActivePropositionEntity

interface CommonPropositionDtoEntityMapper: CoreMapper<ActiveCommonPropositionDto, CommonActivePropositionEntity>
