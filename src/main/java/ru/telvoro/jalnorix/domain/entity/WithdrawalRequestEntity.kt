package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Serializable

/**
 * Запрос на снятие денежных средств
 */
@Serializable
data class WithdrawalRequestEntity(
    val withdrawal: WithdrawalEntity,
)
