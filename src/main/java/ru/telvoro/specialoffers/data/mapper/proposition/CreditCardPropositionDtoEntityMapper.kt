/*
 * Fixes CoreMapper's type parameters to map ActiveCreditCardPropositionDto into
 * CreditCardActivePropositionEntity, adding no members of its own.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCreditCardPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.CreditCardActivePropositionEntity

interface CreditCardPropositionDtoEntityMapper: CoreMapper<ActiveCreditCardPropositionDto, CreditCardActivePropositionEntity>
