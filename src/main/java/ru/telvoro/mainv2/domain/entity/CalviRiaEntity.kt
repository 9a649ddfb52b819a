/*
 * Describes one card item by its id, balance, market name, mask and currency, plus flags for
 * digital, favourite, activation and blocked states.
 */
package ru.telvoro.mainv2.domain.entity

import java.math.BigDecimal

import ru.telvoro.businessmodel.currency.Currency

/**
 * balance is nullable, so callers must handle a card without a known balance, and type is a free
 * string.
 */
data class CalviRiaEntity(
    val cardId: String,
    val balance: BigDecimal?,
    val marketName: String,
    val mask: String,
    val isDigital: Boolean,
    val isFavourite: Boolean,
    val currency: Currency,
    val type: String,
    val needActivation: Boolean,
    val isBlocked: Boolean,
)
