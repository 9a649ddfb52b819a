/*
 * Carries the draft id, source account number and amount that start a transfer.
 */
package ru.telvoro.norleren.domain.entity

data class TransferInitEntity(
    val draftId: String,
    val srcAccountNum: String,
    val amount: Double
)
