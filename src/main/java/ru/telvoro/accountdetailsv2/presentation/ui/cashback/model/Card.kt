/*
 * Pairs a business-model card with its blocked flag as a cashback product type.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType

data class Card(
    val card: ru.telvoro.businessmodel.card.Card,
    val isCardBlocked: Boolean,
) : CashbackProductType
