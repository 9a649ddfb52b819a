package ru.telvoro.me2me.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность пуш-сообщения
 * @param amount сумма для перевода
 * @param transactionId id транзакции
 */
@Serializable
data class TransferMe2MePushEntity(
    val bankId: String,
    val amount: Double,
    val transactionId: String,
    val cba: String,
    val accountName: String,
    val bankName: String
)
