/*
 * Immutable product conditions combining currency, payment system, card level, two flags and
 * optional terms.
 */
package ru.telvoro.galvevia.domain.entity

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.ui.view.openproduct.ProductTermModel

data class ConditionEntity(
    val currency: Currency,
    val paymentSystem: PaymentSystemEntity,
    val cardLevel: CardLevelEntity,
    val isCardIndividualDesign: Boolean = false,
    val instantEnabled: Boolean,
    val terms: List<ProductTermModel>?
)
