/*
 * Flattens a pack into one list of special offers in the order common, loan, card, insurance,
 * asset management.
 */
@file:JvmName("SpecialOffersPackEntityKt")

package ru.telvoro.specialoffers.domain.entity

internal fun SpecialOffersPackEntity.flatten(): List<SpecialOfferEntity> = buildList {
    addAll(propositionCommonOffers)
    addAll(propositionLoanOffers)
    addAll(propositionCardOffers)
    addAll(propositionInsuranceOffers)
    addAll(propositionAssetManagementOffers)
}
