/*
 * Groups active propositions by product kind into five lists, each empty by default, so a pack can
 * be built with only the kinds that are present.
 */
package ru.telvoro.specialoffers.domain.entity

import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CommonActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CreditCardActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.InsuranceActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanActivePropositionEntity

/**
 * Card offers come before loan offers here, while flatten places loan offers before card offers.
 */
data class SpecialOffersPackEntity(
    val propositionCommonOffers: List<CommonActivePropositionEntity> = emptyList(),
    val propositionCardOffers: List<CreditCardActivePropositionEntity> = emptyList(),
    val propositionLoanOffers: List<LoanActivePropositionEntity> = emptyList(),
    val propositionInsuranceOffers: List<InsuranceActivePropositionEntity> = emptyList(),
    val propositionAssetManagementOffers: List<AssetManagementActivePropositionEntity> = emptyList()
)
