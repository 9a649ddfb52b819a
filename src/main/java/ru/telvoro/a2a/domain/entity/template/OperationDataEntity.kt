/*
 * Holds nullable source and destination account ids, an amount and its amountInSrcCurrency flag.
 */
package ru.telvoro.a2a.domain.entity.template

data class OperationDataEntity(
    val srcAccountId: Long?,
    val dstAccountId: Long?,
    val amount: Double?,
    val amountInSrcCurrency: Boolean?,
)
