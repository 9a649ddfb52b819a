/*
 * Groups a draft identifier, source account number, amount, commission and template flag.
 */
package ru.telvoro.a2d.domain.entity

data class TransferInitEntity(
    val draftId: String,
    val srcAccountNum: String,
    val amount: Double,
    val commission: Double,
    val isTemplate: Boolean
)
