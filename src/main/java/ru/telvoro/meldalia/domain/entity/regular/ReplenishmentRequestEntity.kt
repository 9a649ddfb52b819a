/*
 * Sealed base giving each replenishment request a source account, interval type, optional interval
 * day and amount.
 */
package ru.telvoro.meldalia.domain.entity.regular

import java.math.BigDecimal

sealed class ReplenishmentRequestEntity {
    abstract val fromAccountId: Long
    abstract val intervalType: String
    abstract val intervalDay: Long?
    abstract val amount: BigDecimal
}
