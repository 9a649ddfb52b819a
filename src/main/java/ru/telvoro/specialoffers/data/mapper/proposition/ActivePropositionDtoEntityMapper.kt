/*
 * Fixes CoreMapper's type parameters to map ActivePropositionDto into ActiveProposition, adding no
 * members.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActivePropositionDto
import ru.telvoro.specialoffers.domain.entity.ActiveProposition

interface ActivePropositionDtoEntityMapper : CoreMapper<ActivePropositionDto, ActiveProposition>
