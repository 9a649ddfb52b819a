/*
 * Describes one broker account: its total amount, currency, investor type and whether it is marked
 * favourite.
 */
package ru.telvoro.mainv2.domain.entity

import java.math.BigDecimal

import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

/**
 * totalAmount is a BigDecimal, so the total keeps exact decimal digits.
 */
data class BrokerAccountEntity(
    val iic: String,
    val totalAmount: BigDecimal,
    val currency: Currency,
    val favorite: Boolean,
    val type: InvestorType
)
