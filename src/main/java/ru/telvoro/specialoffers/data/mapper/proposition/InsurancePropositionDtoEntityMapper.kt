/*
 * Fixes CoreMapper's type parameters to map ActiveInsurancePropositionDto into
 * InsuranceActivePropositionEntity, adding no members of its own.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveInsurancePropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.InsuranceActivePropositionEntity

interface InsurancePropositionDtoEntityMapper: CoreMapper<ActiveInsurancePropositionDto, InsuranceActivePropositionEntity>
