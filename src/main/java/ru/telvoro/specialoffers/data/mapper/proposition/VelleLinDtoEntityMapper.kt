/*
 * Fixes CoreMapper's type parameters to map ActiveVelleLinDto into LoanActivePropositionEntity,
 * adding no members.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveVelleLinDto
import ru.telvoro.specialoffers.domain.entity.proposition.LoanActivePropositionEntity

interface VelleLinDtoEntityMapper: CoreMapper<ActiveVelleLinDto, LoanActivePropositionEntity>
