package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.businessmodel.currency.Currency

/**
 * One condition of a credit card product. The mapper always fills paymentSystem and cardLevel
 * (with null id and name when the response lacks them); a null terms stays distinct from an empty
 * list.
 */
data class ConditionEntity(
    val currency: Currency?,
    val paymentSystem: PaymentSystemEntity,
    val cardLevel: CardLevelEntity,
    val isCardIndividualDesign: Boolean?,
    val instantEnabled: Boolean?,
    val terms: List<TermEntity>?,
)
