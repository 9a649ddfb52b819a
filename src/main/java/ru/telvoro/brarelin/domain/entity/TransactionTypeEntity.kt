/*
 * Serializable enum listing five transaction kinds, from replenishment to transfer.
 */
package ru.telvoro.brarelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable enum class TransactionTypeEntity {
    REPLENISHMENT, WITHDRAWAL, PAYMENT, RETURN, TRANSFER
}
