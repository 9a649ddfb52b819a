/*
 * Holds one response's active propositions split by kind into five typed lists, which
 * kotlinx.serialization fills from the matching keys.
 */
package ru.telvoro.specialoffers.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveAssetManagementPropositionDto
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCommonPropositionDto
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCreditCardPropositionDto
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveInsurancePropositionDto
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveVelleLinDto

/**
 * Every list defaults to empty, so a key absent from the input decodes to an empty list instead of
 * failing, and an empty object yields five empty lists.
 */
@Serializable
data class ActivePropositionListDto(
    val commonActivePropositionList: List<ActiveCommonPropositionDto> = emptyList(),
    val creditCardActivePropositionList: List<ActiveCreditCardPropositionDto> = emptyList(),
    val loanActivePropositionList: List<ActiveVelleLinDto> = emptyList(),
    val insuranceActivePropositionList: List<ActiveInsurancePropositionDto> = emptyList(),
    val assetManagementActivePropositionList: List<ActiveAssetManagementPropositionDto> = emptyList(),
)
